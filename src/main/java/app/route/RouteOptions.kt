/*
 * Holds five route values, copies them onto three kinds of target, and compares by all five
 * fields.
 */
package app.route

import app.strings.StringDecoder
import app.strings.TextDecoder
import pipe.web.WebPageActivity

class RouteOptions constructor(
    var path: String,
    var group: String = "",
    var action: String = "",
    var extra: String = "",
    var flag: Boolean = false
) {
    /**
     * Parameters map out of order: url to path, unique to group, title to extra, with action empty
     * and flag false, so title "T" and unique "k" give extra "T" and group "k".
     */
    constructor(url: String, title: String = "", unique: String = "") : this(url, unique, "", title, false)

    fun applyToTarget(target: WebToolbarFragment) {
        target.title = extra
    }

    /**
     * Here extra becomes the activity title and action goes to extraData.
     */
    fun applyToFields(fd: WebPageActivity) {
        fd.url = path
        fd.sourceTag = group
        fd.title = extra
        fd.extraData = action
        fd.fullscreen = flag
    }

    /**
     * Here action is reused as interruptMessage and flag as interruptEnabled; group is not copied.
     */
    fun applyToRecord(fragment: WebFragment) {
        fragment.url = path
        fragment.title = extra
        fragment.interruptMessage = action
        fragment.interruptEnabled = flag
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RouteOptions) return false

        if (path != other.path) return false
        if (group != other.group) return false
        if (action != other.action) return false
        if (extra != other.extra) return false
        if (flag != other.flag) return false

        return true
    }

    /**
     * Mixes the five fields equals compares, with multiplier 31, so equal options hash alike.
     */
    override fun hashCode(): Int {
        var result = path.hashCode()
        result = 31 * result + group.hashCode()
        result = 31 * result + action.hashCode()
        result = 31 * result + extra.hashCode()
        result = 31 * result + if (flag) 1 else 0
        return result
    }

    override fun toString(): String {
        return TextDecoder.decode(byteArrayOf(), 146) + path +
            StringDecoder.decode(byteArrayOf(), 3) + group +
            StringDecoder.decode(byteArrayOf(), 88) + action +
            TextDecoder.decode(byteArrayOf(), 5) + extra +
            StringDecoder.decode(byteArrayOf(), 229) + flag +
            StringDecoder.decode(byteArrayOf(), 5)
    }
}
