package app.loader

import java.util.concurrent.ConcurrentHashMap

/** The last time recorded for each page slot. */
class TimestampStore {
    private val times = ConcurrentHashMap<Int, Long>()

    fun record(slot: Int, time: Long) {
        times[slot] = time
    }

    companion object {
        val instance: TimestampStore by lazy { TimestampStore() }
    }
}
