package app.databinding.internal.layout

import app.lifecycle.queue.AppContextHolder
import android.content.Context

/**
 * The stamp of the app's last full set-up (the one that stores the version, AppProxy.initialize):
 * a stamp is active, and the set-up is made again, once a day at most.
 */
object RateLimiter {
    private const val PERIOD = 24 * 60 * 60 * 1000L

    class Stamp(val time: Long) {
        fun isActive(): Boolean = System.currentTimeMillis() - time >= PERIOD
    }

    /** Reads the stamp; an active one is renewed to now. */
    fun readStamp(): Stamp {
        val prefs = AppContextHolder.getContext().getSharedPreferences("rate_limiter", Context.MODE_PRIVATE)
        val stamp = Stamp(prefs.getLong("stamp", 0L))
        if (stamp.isActive()) prefs.edit().putLong("stamp", System.currentTimeMillis()).apply()
        return stamp
    }
}
