/*
 * Holds a creation time in epoch milliseconds, a limit and counts of hits, misses and evictions,
 * all mutable. createdAt and capacity read and write the same backing fields as created and limit,
 * so a change made through either name shows under the other. Equality and hashing cover all five
 * stored values.
 */
package app.model2

import java.util.Date
import app.util.text.codec.strings.StringDecoder
import app.util.text.codec.strings.StringDecoder2

/**
 * created defaults to the time the instance is built and limit defaults to 50; the three counts
 * start from hit, miss and evict, which are zero by default.
 */
class Counter(var created: Long = Date().time,
              var limit: Int = 50,
              hit: Int = 0,
              miss: Int = 0,
              evict: Int = 0) {
    var hits: Int
    var misses: Int
    var evictions: Int
    init {
        hits = hit
        misses = miss
        evictions = evict
    }

    /** The creation time and the capacity under the names of the second copy (Counter.2, merged here). */
    var createdAt: Long
        get() = created
        set(value) { created = value }
    var capacity: Int
        get() = limit
        set(value) { limit = value }

    class Placeholder

    override fun toString(): String {
        return StringDecoder2.decode(byteArrayOf(), 249) + created + StringDecoder2.decode(
            byteArrayOf(),
            127
        ) + limit + StringDecoder.decode(byteArrayOf(), 48) + hits + StringDecoder2.decode(
            byteArrayOf(),
            112
        ) + misses + StringDecoder.decode(
            byteArrayOf(),
            138
        ) + evictions + StringDecoder2.decode(byteArrayOf(), 63)
    }

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is Counter) return false
        val counter = o
        return (created == counter.created && limit == counter.limit && hits == counter.hits && misses == counter.misses && evictions == counter.evictions)
    }

    override fun hashCode(): Int {
        // With created 0, limit 50 and zero counts, the steps give 0, 50, 1550, 48050 and 1489550.
        var result = created.hashCode()
        result = 31 * result + Integer.hashCode(limit)
        result = 31 * result + Integer.hashCode(hits)
        result = 31 * result + Integer.hashCode(misses)
        result = 31 * result + Integer.hashCode(evictions)
        return result
    }
}
