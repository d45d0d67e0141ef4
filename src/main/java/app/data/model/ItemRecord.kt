/*
 * An immutable record of one item, made of a numeric row id and text fields. Equality and hashing
 * cover all seven properties, so records with the same values match in sets and as map keys. The
 * text form joins the fields with decoded separator strings.
 */
package app.data.model

import app.util.security.strings.codec.StringDecoder
import app.util.security.strings.codec.StringDecoder2

class ItemRecord(
    val rowId: Long,
    val title: String,
    val artist: String,
    val album: String,
    val path: String,
    val genre: String,
    val source: String?
) {
    /**
     * Records are equal only when every property matches; source is compared with ==, so two null
     * sources count as equal.
     */
    override fun equals(other: Any?): Boolean {
        return if (this === other) true
        else other is ItemRecord &&
            rowId == other.rowId &&
            title == other.title &&
            artist == other.artist &&
            album == other.album &&
            path == other.path &&
            genre == other.genre &&
            source == other.source
    }

    override fun hashCode(): Int {
        // Applies result = result * 31 + hash to each field in the order equals checks them, so
        // equal records hash alike; Int overflow simply wraps.
        var result: Int = rowId.hashCode()
        result = result * 31 + title.hashCode()
        result = result * 31 + artist.hashCode()
        result = result * 31 + album.hashCode()
        result = result * 31 + path.hashCode()
        result = result * 31 + genre.hashCode()
        // source is nullable, and Kotlin's hashCode() on a nullable value gives 0 for null, so a
        // null source does not throw here.
        result = result * 31 + source.hashCode()
        return result
    }
    override fun toString(): String {
        // Each property is appended between separators from StringDecoder or StringDecoder2; a
        // null source appears as "null".
        return StringDecoder.decode(byteArrayOf(), 243) + rowId + StringDecoder2.decode(byteArrayOf(), 32) + title + StringDecoder.decode(byteArrayOf(), 75) + artist + StringDecoder.decode(byteArrayOf(), 231) + album + StringDecoder.decode(byteArrayOf(), 161) + path + StringDecoder.decode(byteArrayOf(), 179) + genre + StringDecoder.decode(byteArrayOf(), 101) + source + StringDecoder2.decode(byteArrayOf(), 239)
    }
}
