/*
 * Holds one consent entry (a type code plus title, body and link text) and renders it as text
 * built from decoded fragments placed between the field values.
 */
package app.permission.setting

import app.strings.stringdecoder.decoders.bytestringdecoder.StringDecoder
import app.strings.stringdecoder.decoders.bytestringdecoder.StringDecoder2

data class ConsentItem(
    val type: Int,
    val title: String,
    val body: String,
    val link: String
) {
    /**
     * Interleaves five decoded fragments with type, title, body and link in that order.
     */
    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), 9) + type +
            StringDecoder.decode(byteArrayOf(), 115) + title +
            StringDecoder2.decode(byteArrayOf(), 184) + body +
            StringDecoder2.decode(byteArrayOf(), 70) + link +
            StringDecoder2.decode(byteArrayOf(), 44)
    }
}
