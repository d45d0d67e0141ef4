package app.ads.core.engine.task.base

import ads.nativead.slot.AdCacheState
import app.ad.timeout.NamedAction
import app.cache.pages2.PopupTagSource

/**
 * An ad task named by its position label: the ad's listener (NamedAction, with its timeout and
 * state flags) that is handed to the slot it shows in; a state is applied to the task as it comes.
 */
abstract class TimedTask(val label: String) : NamedAction(label) {

    fun applyState(state: AdCacheState, reason: String) = setCurrentType(state, reason)

    fun setTimeout(delayMs: Long) = startTimer(delayMs)

    fun clearPending() = cancelTimer()

    open fun stop() = cancelTimer()

    fun logTimeout(message: String) = PopupTagSource.log(label, message)
}
