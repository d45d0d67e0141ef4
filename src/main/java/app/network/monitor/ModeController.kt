package app.network.monitor

import android.content.Context
import app.battery.BatteryTracker
import app.battery.BatteryTracker.ChargeState
import app.lifecycle.queue.AppContextHolder
import o0ooo.ooooO0oO.o0o0O0

/** The charge state as a stream: the battery tracker's, its receivers registered with the first call in the app. */
object ModeController {
    private var registeredIn: Context? = null

    @Synchronized
    fun observeUpdates(): o0o0O0<ChargeState> {
        val context = AppContextHolder.getContext()
        if (registeredIn !== context) {
            registeredIn = context
            BatteryTracker.onDone()
        }
        return BatteryTracker.stateFlowValue
    }
}
