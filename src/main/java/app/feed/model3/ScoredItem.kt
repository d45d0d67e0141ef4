/*
 * Carries a rank, a title, a subtitle and a float score. Data class equality and hashing cover all
 * four fields, while toString mixes them with decoded label pieces.
 */
package app.feed.model3

import app.strings.StringDecoder
import app.strings.StringDecrypter

data class ScoredItem(val rank:Int, val title:String, val subtitle:String, val score:Float) {

    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), 147) + rank + StringDecrypter.decode(byteArrayOf(), 143) + title + StringDecrypter.decode(byteArrayOf(), 83) + subtitle + StringDecrypter.decode(byteArrayOf(), 196) + score + StringDecoder.decode(byteArrayOf(), 26)
    }
}
