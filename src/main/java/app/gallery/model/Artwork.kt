/*
 * Bundles an optional title, bitmap and URL with a CacheLevel into a value whose equality and hash
 * cover all four properties, and whose toString interleaves them with decoder output.
 */
package app.gallery.model

import android.graphics.Bitmap
import app.binding.layout.CacheLevel
import oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo as StringDecoder
import oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo as StringDecoder2

class Artwork(
    val title: String?,
    val bitmap: Bitmap?,
    val url: String?,
    val type: CacheLevel,
    ) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is Artwork &&
                title == other.title &&
                bitmap == other.bitmap &&
                url == other.url &&
                type == other.type
    }

    /**
     * Calling hashCode on a null title, bitmap or url yields 0 through Kotlin's nullable hashCode
     * extension, so absent fields never throw here.
     */
    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + bitmap.hashCode()
        result = 31 * result + url.hashCode()
        result = 31 * result + type.hashCode()
        return result
    }

    override fun toString(): String {
        return StringDecoder.o0oOOOoo(byteArrayOf(), 39) + title +
                StringDecoder.o0oOOOoo(byteArrayOf(), 46) + bitmap +
                StringDecoder2.o0oOOOoo(byteArrayOf(), 200) + url +
                StringDecoder.o0oOOOoo(byteArrayOf(), 128) + type +
                StringDecoder.o0oOOOoo(byteArrayOf(), 45)
    }
}
