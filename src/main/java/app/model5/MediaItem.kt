/*
 * Holds one media entry as constructor properties, with value equality over all eight fields.
 * duration and tracks are var, so reassigning them changes equals and hashCode for an item already
 * held in a hash-based collection.
 */
package app.model5

import android.graphics.drawable.Drawable
import app.util.text.codec.strings.StringDecoder
import app.util.text.codec.strings.StringDecoder2

class MediaItem(
    val type: Int? = 1,
    val title: String = "",
    val subtitle: String = "",
    val icon: Drawable? = null,
    var duration: Long = 0L,
    val source: MediaSource? = null,
    var tracks: List<app.model5.Track>? = null,
    val index: Int = -1
) {

    /**
     * Interleaves decoded separators with type, title, subtitle, duration and track count. icon,
     * source and index are left out, and a null tracks list prints as null.
     */
    override fun toString(): String {
        val sb = StringBuilder()
        sb.append(StringDecoder.decode(byteArrayOf(), 43))
        sb.append(type).append(StringDecoder.decode(byteArrayOf(), 201))
        sb.append(title).append(StringDecoder2.decode(byteArrayOf(), 87))
        sb.append(subtitle).append(StringDecoder2.decode(byteArrayOf(), 35))
        sb.append(duration).append(StringDecoder2.decode(byteArrayOf(), 72))
        sb.append(tracks?.size)
        return sb.toString()
    }

    /**
     * tracks compares element by element through Track.equals. source compares by reference,
     * because MediaSource overrides neither equals nor hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MediaItem) return false
        return type == other.type &&
            title == other.title &&
            subtitle == other.subtitle &&
            icon == other.icon &&
            duration == other.duration &&
            source == other.source &&
            tracks == other.tracks &&
            index == other.index
    }

    override fun hashCode(): Int {
        // Folds each field with multiplier 31 in wrapping Int arithmetic. MediaItem() steps
        // through 1, 31, 961 and so on, and overflows at the index step to give 1742810334.
        var result = type?.hashCode() ?: 0
        result = 31 * result + title.hashCode()
        result = 31 * result + subtitle.hashCode()
        result = 31 * result + (icon?.hashCode() ?: 0)
        result = 31 * result + duration.hashCode()
        result = 31 * result + (source?.hashCode() ?: 0)
        result = 31 * result + (tracks?.hashCode() ?: 0)
        result = 31 * result + index
        return result
    }
}
