package app.feed.model2

/**
 * One target of the red-packet delay test: its icon, label and host (tag); rank is the measured
 * delay (-1 before a result), depth the test state (1 waiting, 2 measured, 3 failed).
 */
class RankedEntry(val code: Int, val label: String, val tag: String, var rank: Int) : Comparable<RankedEntry> {
    var depth: Int = 0

    /** The measured delay as the list reads it: below 0 while there is no result. */
    val status: Int
        get() = rank

    /** Entries sort by their measured delay. */
    override fun compareTo(other: RankedEntry): Int = rank.compareTo(other.rank)
}
