/*
 * Holds one in-memory cached bitmap with its string key, a timestamp and mutable pinned, dirty and
 * result fields, where result is a nested Result pairing a success flag with an optional bitmap.
 * Both classes compare and hash by every field, in the style of data classes.
 */
package app.cache.memory

import android.graphics.Bitmap
import app.text.codec.PrimaryStringDecoder
import app.text.codec.SecondaryStringDecoder

class CacheEntry(
    val bitmap: Bitmap,
    val key: String,
    val timestamp: Long,
    var pinned: Boolean = false,
    var dirty: Boolean = false,
    var result: Result? = null
) {
    override fun equals(other: Any?) = this === other || other is CacheEntry && bitmap == other.bitmap && key == other.key && timestamp == other.timestamp && pinned == other.pinned && dirty == other.dirty && result == other.result
    /**
     * Folds the six fields together with multiplier 31, counting booleans as 1 or 0 and a null
     * result as 0; because pinned, dirty and result are mutable, changing any of them changes the
     * hash code.
     */
    override fun hashCode() = 31 * (31 * (31 * (31 * (31 * bitmap.hashCode() + key.hashCode()) + timestamp.hashCode()) + (if (pinned) 1 else 0)) + (if (dirty) 1 else 0)) + (result?.hashCode() ?: 0)
    override fun toString() = PrimaryStringDecoder.decode(byteArrayOf(), 229) + bitmap + PrimaryStringDecoder.decode(byteArrayOf(), 69) + key + SecondaryStringDecoder.decode(byteArrayOf(), 43) + timestamp + SecondaryStringDecoder.decode(byteArrayOf(), 107) + pinned + SecondaryStringDecoder.decode(byteArrayOf(), 92) + dirty + PrimaryStringDecoder.decode(byteArrayOf(), 147) + result + SecondaryStringDecoder.decode(byteArrayOf(), 68)

    class Result(
        val success: Boolean,
        val bitmap: Bitmap?
    ) {
        override fun equals(other: Any?) = this === other || other is Result && success == other.success && bitmap == other.bitmap
        // A failed result with no bitmap hashes to 0, and a successful one with no bitmap hashes
        // to 31.
        override fun hashCode() = 31 * (if (success) 1 else 0) + (bitmap?.hashCode() ?: 0)
        override fun toString() = PrimaryStringDecoder.decode(byteArrayOf(), 196) + success + SecondaryStringDecoder.decode(byteArrayOf(), 176) + bitmap + PrimaryStringDecoder.decode(byteArrayOf(), 11)
    }
}
