package app.ads.core.engine.task.base

import ads.nativead.slot.AdCacheState
import app.ad.timeout.AdLoaderBase
import app.cache.pages2.PopupTagSource

/**
 * An ad task with a timeout (AdLoaderBase's timer and state flags), named by its position label:
 * a state is applied to the task as it comes, and a timeout ends it as TIMED_OUT.
 */
abstract class TimedTask(val label: String) : AdLoaderBase() {

    fun applyState(state: AdCacheState, reason: String) = setCurrentType(state, reason)

    fun setTimeout(delayMs: Long) = startTimer(delayMs)

    fun clearPending() = cancelTimer()

    open fun stop() = cancelTimer()

    fun logTimeout(message: String) = PopupTagSource.log(label, message)

    override fun onTimeout() {
        requestAction(AdCacheState.TIMED_OUT)
    }
}
