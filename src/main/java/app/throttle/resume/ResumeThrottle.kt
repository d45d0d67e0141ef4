/*
 * Decides on each lifecycle resume whether an item from ItemRegistry should fire, and stores the
 * verdict in an atomic flag. If the stored last-seen time is at most 1000, the answer comes from
 * item 4. Otherwise, if the first-seen time is at most 1000, item 5 is consulted only after a gap
 * that depends on triggerCount has passed since the previous trigger. In every other case the
 * answer is false.
 */
package app.throttle.resume

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.ads.callback.AdDataCallback
import app.core.text.codec.strings.StringDecoder
import app.core.text.codec.strings.StringDecoder2
import app.crash.report.DebugLogger
import app.main.dazibao.guide.binding.GuideBubbleFactory
import app.registry.ItemRegistry
import app.storage.prefs.PrefsStore
import java.util.concurrent.atomic.AtomicBoolean

class ResumeThrottle : AdDataCallback {
    private val lastResult = AtomicBoolean(false)
    /**
     * Wall-clock time of the last counted trigger, held only in memory and 0 until the first one,
     * so the first gap is measured from the epoch and normally passes.
     */
    private var lastTriggerTime: Long = 0L
    var triggerCount: Int = 0
        private set

    override fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event) {
        if (event === Lifecycle.Event.ON_RESUME) {
            refreshResult()
        }
    }

    fun refreshResult() {
        val resume = shouldTrigger()
        DebugLogger.logWarning(
            StringDecoder2.decode(byteArrayOf(), 218),
            StringDecoder2.decode(byteArrayOf(), 16) + resume
        )
        lastResult.set(resume)
    }

    fun shouldTrigger(): Boolean {
        val store = PrefsStore.instance
        if (store.lastSeenTime <= 1000L) {
            DebugLogger.logWarning(
                StringDecoder.decode(byteArrayOf(), 156),
                StringDecoder2.decode(byteArrayOf(), 97)
            )
            val entry =
                ItemRegistry.instance.getItem(4)
            val invoke =
                entry?.enabled?.invoke()
            // A missing entry or enabled callback yields false.
            return invoke ?: false
        }

        if (store.firstSeenTime <= 1000L) {
            DebugLogger.logWarning(
                StringDecoder2.decode(byteArrayOf(), 107),
                StringDecoder2.decode(byteArrayOf(), 191) + triggerCount + StringDecoder.decode(
                    byteArrayOf(),
                    181
                ) + lastTriggerTime
            )
            val now = System.currentTimeMillis()
            // Minimum gap before the next trigger, in milliseconds.
            val throttleWindow =
                GuideBubbleFactory.intervalMinutes(triggerCount) * 60 * 1000
            DebugLogger.logWarning(
                StringDecoder2.decode(byteArrayOf(), 243),
                StringDecoder.decode(
                    byteArrayOf(),
                    150
                ) + (now - lastTriggerTime) + StringDecoder.decode(
                    byteArrayOf(),
                    15
                ) + throttleWindow
            )
            // For example, if intervalMinutes returns 5, the window is 300000 ms, so a call 200000
            // ms after the last trigger returns false without touching the counter.
            if (now - lastTriggerTime < throttleWindow) {
                return false
            }

            // Count and time are updated before the item is asked, so a trigger counts even when
            // the item is absent or disabled.
            triggerCount += 1
            lastTriggerTime = now
            val entry =
                ItemRegistry.instance.getItem(5)
            val invoke =
                entry?.enabled?.invoke()
            return invoke ?: false
        }

        return false
    }

    companion object Marker {
        init {
            // Decoded once when the class loads; the result is unused.
            StringDecoder.decode(byteArrayOf(), 58)
        }
    }
}
