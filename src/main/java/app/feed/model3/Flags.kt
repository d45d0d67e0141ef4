/*
 * Pairs a visible switch and a locked switch as a value type; toString puts each switch after a
 * decoded label piece.
 */
package app.feed.model3

import app.strings.StringDecrypter

data class Flags(val visible:Boolean, val locked:Boolean) {

    override fun toString(): String {
        return StringDecrypter.decode(byteArrayOf(), 250) + visible + StringDecrypter.decode(byteArrayOf(), 190) + locked + StringDecrypter.decode(byteArrayOf(), 230)
    }
}
