/*
 * Holds a currency string and a Double amount as a value type; toString puts decoded label pieces
 * around both.
 */
package app.feed.model3

import app.strings.StringDecoder
import app.strings.StringDecrypter

data class Price(val currency:String, val value:Double) {

    override fun toString(): String {
        return StringDecrypter.decode(byteArrayOf(), 241) + currency + StringDecrypter.decode(byteArrayOf(), 14) + value + StringDecoder.decode(byteArrayOf(), 220)
    }
}
