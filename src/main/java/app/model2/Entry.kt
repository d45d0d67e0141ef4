/*
 * Holds a mutable record of a nullable key, a nullable count, an active flag and a nullable note,
 * compared and hashed by all four values.
 */
package app.model2

import app.util.text.codec.strings.StringDecoder
import app.util.text.codec.strings.StringDecoder2

class Entry(key: String?, count: Int? = 0, active: Boolean = false, comment: String? = null) {
    var key: String?
    var count: Int?
    var active: Boolean
    /**
     * note is filled from the constructor's comment argument, and isActive only reads active.
     */
    var note: String?
    val isActive: Boolean get() = active

    init {
        this.key = key
        this.count = count
        this.active = active
        note = comment
    }

    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), 72) + key + StringDecoder2.decode(
            byteArrayOf(),
            56
        ) + count + StringDecoder.decode(
            byteArrayOf(),
            194
        ) + active + StringDecoder2.decode(byteArrayOf(), 150) + note + StringDecoder2.decode(
            byteArrayOf(), 3
        )
    }

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is Entry) return false
        val entry = o
        return this.key == entry.key && this.count == entry.count && this.active == entry.active && this.note == entry.note
    }

    override fun hashCode(): Int {
        // A null key, count or note each adds 0, and active adds 1 or 0, so Entry(null) with its
        // defaults stays at 0 through every step.
        var result = key?.hashCode() ?: 0
        result = 31 * result + (count?.hashCode() ?: 0)
        result = 31 * result + if (active) 1 else 0
        result = 31 * result + (note?.hashCode() ?: 0)
        return result
    }
}
