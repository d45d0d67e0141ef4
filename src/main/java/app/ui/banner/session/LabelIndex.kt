/*
 * Finds ActionInfo entries by type, value or label, chosen by an integer selector.
 */
package app.ui.banner.session

import app.util.strings.StringDecoder2

data class LabelIndex(val labels: List<ActionInfo>) {

    /**
     * 1 selects type, 2 value, anything else label.
     */
    fun selectField(info: ActionInfo, i: Int): String {
        return if (i != 1) {
            if (i != 2) info.label else info.value
        } else {
            info.type
        }
    }

    /**
     * First match in list order, or null.
     */
    fun findLabel(s: String, i: Int): ActionInfo? {
        return labels.firstOrNull { selectField(it, i) == s }
    }

    fun isDefaultType(info: ActionInfo?): Boolean {
        return info?.type == StringDecoder2.decode(byteArrayOf(), 102)
    }

    companion object

}
