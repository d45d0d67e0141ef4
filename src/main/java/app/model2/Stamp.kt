/*
 * Holds a mutable time value of hours, minutes and a millisecond timestamp, with equality and
 * hashing over all three.
 */
package app.model2

import app.util.text.codec.strings.StringDecoder
import app.util.text.codec.strings.StringDecoder2

/**
 * The defaults are 0 hours, 0 minutes and the current epoch time, so two Stamps built with no
 * arguments in different milliseconds are not equal.
 */
class Stamp(hours: Int = 0, minutes: Int = 0, timestamp: Long = System.currentTimeMillis()) {
    var hours: Int
    var minutes: Int
    var timestamp: Long

    init {
        this.hours = hours
        this.minutes = minutes
        this.timestamp = timestamp
    }

    override fun toString(): String {
        return StringDecoder2.decode(byteArrayOf(), 155) + hours + StringDecoder2.decode(
            byteArrayOf(),
            138
        ) + minutes + StringDecoder.decode(
            byteArrayOf(),
            241
        ) + timestamp + StringDecoder2.decode(byteArrayOf(), 22)
    }

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is Stamp) return false
        val stamp = o
        return this.hours == stamp.hours && this.minutes == stamp.minutes && this.timestamp == stamp.timestamp
    }

    override fun hashCode(): Int {
        // For example, hours 1 and minutes 2 give 33 before the timestamp's hash is folded in.
        var result = hours
        result = 31 * result + minutes
        result = 31 * result + timestamp.hashCode()
        return result
    }
}
