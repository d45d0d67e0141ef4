package app.filescan

import android.os.SystemClock
import androidx.lifecycle.Observer

/**
 * An observer that hands a value on (publish) at most once per interval: values that come sooner
 * after the last one handed on are dropped.
 */
abstract class ThrottledObserver<T>(private val intervalMs: Long = 500L) : Observer<T> {
    private var lastMs = 0L
    private var published = false

    override fun onChanged(value: T) {
        val now = SystemClock.elapsedRealtime()
        if (published && now - lastMs < intervalMs) return
        published = true
        lastMs = now
        publish(value)
    }

    abstract fun publish(value: T)
}
