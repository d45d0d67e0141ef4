/*
 * Holds one track's metadata as twelve read-only constructor properties with value equality.
 * equals and hashCode each cover all twelve fields, while toString shows only some of them.
 */
package app.model5

import android.net.Uri
import app.util.text.codec.strings.StringDecoder
import app.util.text.codec.strings.StringDecoder2

class Track(
    val key: String = "",
    val position: Int = 0,
    val count: Int = 0,
    val name: String = "",
    val title: String = "",
    val startTime: Long = 0L,
    val endTime: Long = 0L,
    val path: String = "",
    val format: app.pages.models.Event? = null,
    val quality: Int = -1,
    val uri: Uri? = null,
    val description: String = ""
) {

    /**
     * Prints key, position, count, name, title, endTime and path between decoded separators.
     * startTime, format, quality, uri and description are left out, so tracks that differ only in
     * those fields print identically.
     */
    override fun toString(): String {
        val sb = StringBuilder()
        sb.append(StringDecoder.decode(byteArrayOf(), 180))
        sb.append(key).append(StringDecoder2.decode(byteArrayOf(), 157))
        sb.append(position).append(StringDecoder.decode(byteArrayOf(), 0x1b))
        sb.append(count).append(StringDecoder.decode(byteArrayOf(), 243))
        sb.append(name).append(StringDecoder2.decode(byteArrayOf(), 207))
        sb.append(title).append(StringDecoder2.decode(byteArrayOf(), 179))
        sb.append(endTime).append(StringDecoder.decode(byteArrayOf(), 244))
        sb.append(path)
        return sb.toString()
    }

    /**
     * format and uri compare through their own equals. Every other field is a String, Int or Long
     * compared by value.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Track) return false
        return key == other.key &&
            position == other.position &&
            count == other.count &&
            name == other.name &&
            title == other.title &&
            startTime == other.startTime &&
            endTime == other.endTime &&
            path == other.path &&
            format == other.format &&
            quality == other.quality &&
            uri == other.uri &&
            description == other.description
    }

    override fun hashCode(): Int {
        // Int fields are added directly and Long fields go through Long.hashCode. Example: Track()
        // stays 0 through format, then quality -1 gives -1, the null uri gives -31 and the empty
        // description gives -961.
        var result = key.hashCode()
        result = 31 * result + position
        result = 31 * result + count
        result = 31 * result + name.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + startTime.hashCode()
        result = 31 * result + endTime.hashCode()
        result = 31 * result + path.hashCode()
        result = 31 * result + (format?.hashCode() ?: 0)
        result = 31 * result + quality
        result = 31 * result + (uri?.hashCode() ?: 0)
        result = 31 * result + description.hashCode()
        return result
    }
}
