/*
 * Gathers the battery tracker's names. The service, action and extra keys copy the framework's
 * constants, so each stays a compile-time const, and the rest are fixed tag and log texts.
 */
package app.resources

import android.content.Context
import android.content.Intent
import android.os.BatteryManager

/** The battery tracker's names: the system's battery service, actions and extras, and its log texts. */
object StringTable {
    const val batteryTag = "Battery"
    const val batteryService = Context.BATTERY_SERVICE
    const val batteryChangedAction = Intent.ACTION_BATTERY_CHANGED
    const val powerConnectedAction = Intent.ACTION_POWER_CONNECTED
    const val powerDisconnectedAction = Intent.ACTION_POWER_DISCONNECTED
    /**
     * Only the level and status extras are named here. EXTRA_LEVEL is a raw level, which
     * BatteryManager pairs with EXTRA_SCALE to make a percentage.
     */
    const val levelExtra = BatteryManager.EXTRA_LEVEL
    const val statusExtra = BatteryManager.EXTRA_STATUS
    const val receiversSetupMessage = "registering the battery receivers"
    const val levelLogPrefix = "battery level"
    const val levelReceiverErrorMessage = "battery level receiver failed"
    const val powerConnectedMessage = "power connected"
    const val powerDisconnectedMessage = "power disconnected"
    const val powerReceiverErrorMessage = "power receiver failed"
}
