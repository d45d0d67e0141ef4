/*
 * Collects two integers, opening and closing ItemRecord values, a title, and lists of Entry and
 * Track objects into read-only properties. The constructor copies each argument once in init.
 * equals and hashCode use all seven values in the same order, so equal playlists hash alike.
 * Comparing and hashing the lists follows the List rule of going element by element, so element
 * order matters.
 */
package app.model2

import app.data.model.ItemRecord
import app.util.text.codec.strings.StringDecoder
import app.util.text.codec.strings.StringDecoder2

class Playlist(timer: Int, zone: Int, start: ItemRecord, finish: ItemRecord, label: String, wordlist: List<Entry>, songs: List<Track>) {
    val position: Int
    val length: Int
    val intro: ItemRecord
    val outro: ItemRecord
    val title: String
    val entries: List<Entry>
    val tracks: List<Track>

    init {
        // The argument names differ from the property names: timer becomes position, zone becomes
        // length, start becomes intro, finish becomes outro, label becomes title, wordlist becomes
        // entries and songs becomes tracks.
        position = timer
        length = zone
        intro = start
        outro = finish
        title = label
        entries = wordlist
        tracks = songs
    }

    override fun toString(): String {
        return StringDecoder2.decode(byteArrayOf(), 220) + position + StringDecoder.decode(byteArrayOf(), 90) + length + StringDecoder.decode(
            byteArrayOf(),
            83
        ) + intro + StringDecoder.decode(byteArrayOf(), 94) + outro + StringDecoder.decode(
            byteArrayOf(), 10
        ) + title + StringDecoder.decode(
            byteArrayOf(),
            251
        ) + entries + StringDecoder2.decode(
            byteArrayOf(), 139
        ) + tracks + StringDecoder2.decode(byteArrayOf(), 179)
    }

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is Playlist) return false
        val playlist = o
        return this.position == playlist.position && this.length == playlist.length && this.intro == playlist.intro && this.outro == playlist.outro && this.title == playlist.title && this.entries == playlist.entries && this.tracks == playlist.tracks
    }

    override fun hashCode(): Int {
        // The fold starts from position itself, so position 2 and length 3 give 65 before the
        // records are added in.
        var result = position
        result = 31 * result + length
        result = 31 * result + intro.hashCode()
        result = 31 * result + outro.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + entries.hashCode()
        result = 31 * result + tracks.hashCode()
        return result
    }
}
