/*
 * Checks that BatteryTracker takes the level and the charging state from an ACTION_BATTERY_CHANGED
 * broadcast. The test sends a broadcast with level 37 and status full after the receivers are
 * registered, then idles the main looper so the receiver runs before the asserts.
 */
package app.battery

import android.app.Application
import android.content.Intent
import android.os.BatteryManager
import androidx.test.core.app.ApplicationProvider
import app.network.monitor.ModeController
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class BatteryTrackerTest {

    @Test
    fun theChargeReceiverKeepsTheLevelAndChargingOfABatteryBroadcast() {
        // the charge state's first observer registers the tracker's receivers (the start's power trigger is one)
        ModeController.observeUpdates()
        ApplicationProvider.getApplicationContext<Application>().sendBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED)
            .putExtra(BatteryManager.EXTRA_LEVEL, 37).putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_FULL))
        // Broadcasts are delivered on the main looper, so idling it is what actually runs the
        // receiver.
        ShadowLooper.idleMainLooper()
        assertEquals(37, BatteryTracker.getPercent())
        // A full status counts as charging, which is stored as 1.
        assertEquals(1, BatteryTracker.state.charging)
    }
}
