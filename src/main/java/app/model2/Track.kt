/*
 * Holds a mutable rank and enabled flag with a fixed label, compared and hashed by all three;
 * isEnabled only reads enabled.
 */
package app.model2

import app.util.text.codec.strings.StringDecoder
import app.util.text.codec.strings.StringDecoder2

class Track(rank: Int = 0, label: String, enabled: Boolean = false) {
    var rank: Int
    val label: String
    var enabled: Boolean
    val isEnabled: Boolean get() = enabled

    init {
        this.rank = rank
        this.label = label
        this.enabled = enabled
    }

    override fun toString(): String {
        return StringDecoder2.decode(byteArrayOf(), 187) + rank + StringDecoder.decode(byteArrayOf(), 90) + label + StringDecoder.decode(
            byteArrayOf(),
            151
        ) + enabled + StringDecoder.decode(byteArrayOf(), 87)
    }

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is Track) return false
        val track = o
        return this.rank == track.rank && this.label == track.label && this.enabled == track.enabled
    }

    override fun hashCode(): Int {
        // Changing rank or enabled changes this hash, so a Track should not be changed while it is
        // held in a hash-based set or used as a map key. For example, rank 2 starts the fold at 2,
        // and enabled adds 1 in the last step.
        var result = rank
        result = 31 * result + label.hashCode()
        result = 31 * result + if (enabled) 1 else 0
        return result
    }
}
