package app.intent.util

import android.os.SystemClock
import kotlin.math.abs
import kotlin.math.max

class Stopwatch {
    var startTime: Long = 0
    var pausedOffset: Long = 0

    /**
     * Restarts the stopwatch once more than [interval] has elapsed, or if it was never started.
     *
     * @param interval to check against
     * @return the elapsed time, or -1 if the interval has not passed yet
     */
    fun checkInterval(interval: Long): Long {
        val elapsed = elapsed()
        return if (elapsed == -1L || elapsed > interval) {
            start()
            max(elapsed, 0L)
        } else -1
    }

    fun start(): Long {
        startTime = SystemClock.elapsedRealtime()
        pausedOffset = 0
        return startTime
    }

    fun elapsed(): Long {
        if (startTime == 0L) return -1
        // a positive pausedOffset is used as the end time instead of now
        val now = if (pausedOffset <= 0) SystemClock.elapsedRealtime() else pausedOffset
        return abs(startTime - now)
    }

    companion object

}
