/*
 * Runs a cancellable countdown as a coroutine started by ScopeLauncher and calls the subclass's
 * onTimeout when it ends. startTimer cancels any earlier job before launching, so only the newest
 * timer can fire.
 */
package app.ad.timeout

import app.base.util.text.codec.StringDecoder
import app.base.util.text.codec.StringDecoder2
import app.cache.pages2.PopupTagSource
import app.log.core.LogUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import network.api.client.ScopeLauncher

abstract class TimeoutCallback {
    companion object {
        init {
            StringDecoder2.decode(byteArrayOf(), 43)
        }
    }

    private var job: Job? = null

    protected abstract fun onTimeout()

    // Restarts the timer; a non-positive delay only cancels the running one.
    fun startTimer(delayMs: Long) {
        LogUtils.log(PopupTagSource, StringDecoder2.decode(byteArrayOf(), 109), StringDecoder.decode(byteArrayOf(), 12) + delayMs)
        // Cancelling before the delay check lets startTimer(0) stop a pending timeout.
        job?.cancel()
        if (delayMs <= 0) return
        job = ScopeLauncher.launch {
            // delay is cancellable, so cancelling in this window keeps onTimeout from running.
            delay(delayMs)
            LogUtils.log(PopupTagSource, StringDecoder.decode(byteArrayOf(), 36), StringDecoder.decode(byteArrayOf(), 9))
            onTimeout()
        }
    }

    fun cancelTimer() {
        // job stays set after firing, so a later call still cancels the finished job, which has no
        // effect.
        if (job == null) return
        LogUtils.log(PopupTagSource, StringDecoder.decode(byteArrayOf(), 173), StringDecoder.decode(byteArrayOf(), 248))
        job?.cancel()
        job = null
    }
}
