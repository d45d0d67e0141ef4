/*
 * Tracks battery level and charging state in a singleton that registers two broadcast receivers
 * when onDone is called. The battery-changed receiver writes the charging flag without publishing,
 * then stores the level and publishes the shared ChargeState once through stateFlow. The power
 * connect and disconnect receiver sets the flag, publishes it, and passes it to registered
 * ChargeStateListener objects through a reused ListenerNotifier. On API 23 and later, the charging
 * flag is seeded from BatteryManager when the object first loads, so the app context must already
 * be available then.
 */
package app.battery

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import android.os.Build
import app.feed.receiver.CallbackRegistry
import app.intent.util.Callback2
import app.lifecycle.queue.AppContextHolder
import app.logging.wrapper.LogWrapper
import app.resources.StringTable
import app.text.encoding.StringDecoder
import app.text.encoding.TextDecoder
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import io.reactivex.rxjava3.functions.Consumer
import o0ooo.ooooO0oO.o0Oo0Oo
import o0ooo.ooooO0oO.o0o0O0
import kotlinx.coroutines.SupervisorJob
import oooOo.o0oOOOoo.oOo000o0

object BatteryTracker : Callback2 {
    val logger: LogWrapper.TagLogger get() = LogWrapper.getTagLogger(StringTable.batteryTag)

    /**
     * SupervisorJob keeps the scope alive when one launched publish or dispatch fails, so later
     * updates still run.
     */
    private val coroutineContext = oOo000o0.o0oOOOoo() + SupervisorJob()

    /**
     * Created on first use, but init reads it on API 23 and later, so there the system service is
     * fetched as soon as the object loads.
     */
    private val batteryManagerLazy = lazy {
        AppContextHolder.AppContextProvider.getContext()
            .getSystemService(StringTable.batteryService) as BatteryManager
    }
    private val batteryManager get() = batteryManagerLazy.value

    private val scope = CoroutineScope(coroutineContext)

    /**
     * Mutable holder shared by every publish: level is the raw level extra and charging is 1 or 0.
     */
    class ChargeState {
        var level: Int = 0
        var charging: Int = 1

        fun copy(): ChargeState {
            val copy = ChargeState()
            copy.level = level
            copy.charging = charging
            return copy
        }
    }

    /**
     * Other code can read state, but only publishState replaces it; the receivers change its
     * fields in place.
     */
    var state = ChargeState()
        private set

    /**
     * Fixed full-charge duration: 97,200,000 + 780,000 = 97,980,000 ms.
     */
    val refreshIntervalMillis: Long
        get() = TimeUnit.HOURS.toMillis(27L) + TimeUnit.MINUTES.toMillis(13L)

    interface ChargeStateListener {
        fun onStateChanged(state: Int)
    }

    /**
     * One instance is reused for every dispatch: applyState writes value first, and accept passes
     * that value to whichever listener it is given.
     */
    class ListenerNotifier : Consumer<ChargeStateListener> {
        var value: Int = 0

        override fun accept(listener: ChargeStateListener) {
            listener?.onStateChanged(value)
        }
    }

    private val stateFlow = o0Oo0Oo<ChargeState>()
    private val receivers: List<Callback2> = listOf(
        ChargeReceiverRegistrar(),
        BatteryLevelRegistrar()
    )
    private val listeners = CallbackRegistry<ChargeStateListener>()
    private val listenerNotifier = ListenerNotifier()

    init {
        // BatteryManager.isCharging only exists from API 23, so on older devices the flag starts
        // at 0 until a broadcast arrives.
        state.charging = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (batteryManager.isCharging) 1 else 0
        } else {
            0
        }
    }

    /**
     * Registers both receivers in list order. A receiver that fails to register only logs the
     * error, so the other is still tried.
     */
    override fun onDone() {
        logger.info(StringTable.receiversSetupMessage)
        for (receiver in receivers) {
            receiver.onDone()
        }
    }

    val stateFlowValue: o0o0O0<ChargeState> get() = stateFlow

    /**
     * Truncates to whole minutes. For 3,900,000 ms: 3900 s, then 65 min, then 1 h with 5 minutes
     * left, so the result is 1, a decoded separator and 5. For 1,800,000 ms the result is just 30.
     */
    fun formatDuration(milliseconds: Long): String {
        val totalSeconds = milliseconds / 1000
        val totalMinutes = totalSeconds / 60
        val totalHours = totalMinutes / 60
        val remainingMinutes = totalMinutes - totalHours * 60

        return if (totalHours > 0) {
            "$totalHours${StringDecoder.decode(byteArrayOf(), 142)}$remainingMinutes"
        } else {
            "$remainingMinutes"
        }
    }

    private fun setLevel(level: Int) {
        state.level = level
        publishState(state)
    }

    fun getPercent(): Int = state.level

    // Scales the full-battery duration by the current charge percentage
    fun getRemainingTime(): Long {
        // At 50 percent: round(97,980,000 × 50 / 100) = 48,990,000 ms. Double arithmetic keeps the
        // fraction until rounding.
        return Math.round(refreshIntervalMillis.toDouble() * getPercent() / 100.0)
    }

    fun addListener(listener: ChargeStateListener) {
        listeners.register(listener)
    }

    /**
     * Stores the object, then emits it on the main dispatcher. The immediate dispatcher runs in
     * place when already on the main thread; otherwise the emission is queued.
     */
    private fun publishState(state: ChargeState) {
        this.state = state
        scope.launch(Dispatchers.Main.immediate) {
            stateFlow.oo0O0000(state)
        }
    }

    /**
     * With notifyListener false, only the field and the notifier value change, and the emission is
     * left to a later setLevel.
     */
    private fun applyState(charge: Int, notifyListener: Boolean) {
        state.charging = charge
        if (notifyListener) {
            publishState(state)
        }
        listenerNotifier.value = charge
        if (notifyListener) {
            scope.launch {
                listeners.dispatch(listenerNotifier)
            }
        }
    }

    class ChargeReceiverRegistrar : Callback2 {
        class ChargeReceiver : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                if (context == null || intent == null || intent.action == null) {
                    return
                }

                // A missing level extra gives 0, and a missing status gives -1, which counts as
                // not charging; FULL counts as charging.
                if (intent.action == StringTable.batteryChangedAction) {
                    val level = intent.getIntExtra(StringTable.levelExtra, 0)
                    val status = intent.getIntExtra(StringTable.statusExtra, -1)
                    val charging: Int =
                        if (status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL) 1 else 0
                    // Applied without publishing, so that setLevel below emits the level and the
                    // flag together in one update.
                    applyState(charging, false)
                    logger.info("${StringTable.levelLogPrefix} $level${TextDecoder.decode(byteArrayOf(), 125)}${charging != 0}")
                    setLevel(level)
                }
            }
        }

        val receiver get() = receiverLazy.value
        private val receiverLazy = lazy { ChargeReceiver() }
        private val context get() = AppContextHolder.AppContextProvider.getContext()

        /**
         * Builds a new filter on each call and logs registration errors instead of throwing.
         */
        override fun onDone() {
            val intentFilter = IntentFilter()
            intentFilter.addAction(StringTable.batteryChangedAction)
            try {
                context.registerReceiver(receiver, intentFilter)
            } catch (e: Exception) {
                logger.errorWithThrowable(e, StringTable.levelReceiverErrorMessage)
            }
        }
    }

    class BatteryLevelRegistrar : Callback2 {
        class BatteryLevelReceiver : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                if (context == null || intent == null || intent.action == null) {
                    return
                }
                // Other actions are ignored. Connect and disconnect both publish and notify
                // listeners but leave the level unchanged.
                if (intent.action == StringTable.powerConnectedAction) {
                    logger.info(StringTable.powerConnectedMessage)
                    applyState(1, true)
                } else if (intent.action == StringTable.powerDisconnectedAction) {
                    logger.info(StringTable.powerDisconnectedMessage)
                    applyState(0, true)
                }
            }
        }

        val receiver get() = receiverLazy.value
        private val receiverLazy = lazy { BatteryLevelReceiver() }

        private val context get() = AppContextHolder.AppContextProvider.getContext()

        override fun onDone() {
            val filter = IntentFilter()
            filter.addAction(StringTable.powerConnectedAction)
            filter.addAction(StringTable.powerDisconnectedAction)
            try {
                context.registerReceiver(receiver, filter)
            } catch (e: Exception) {
                logger.errorWithThrowable(e, StringTable.powerReceiverErrorMessage)
            }
        }
    }
}
