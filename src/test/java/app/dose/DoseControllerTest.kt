/*
 * Exercises the dose gauge three ways. DoseController.obtain starts from its default of 0 when
 * nothing is stored, moves by adjustBy, stops at 100 and then reports not ready. A SpeedGauge over
 * DefaultZoneTable steps between 0.4 and 0.6 in normal mode, and in count mode answers 0 with a
 * zone factor of 1 instead of failing. Each mode test restores StateController in finally, because
 * that state is shared across the process.
 */
package app.dose

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.dose.model.DefaultZoneTable
import app.dose.model.DoseController
import app.dose.model.SpeedGauge
import app.lifecycle.queue.AppContextHolder
import app.transition.shared.ModeEnum
import app.transition.shared.StateController
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DoseControllerTest {

    @Test
    fun gaugeLoadsItsDefaultThenRisesToItsMaximumAndStopsTheRewardDialogs() {
        AppContextHolder.provider.attach(ApplicationProvider.getApplicationContext<Application>()) { Gson() }
        val dose = DoseController.obtain()
        // Nothing stored yet: the gauge's read fails and it starts at its default value.
        val deadline = System.currentTimeMillis() + 20000
        // The load completes through the main looper, so the loop drains it and polls for up to 20
        // seconds until readings return a non-null value.
        while (dose.readings.oO00OO0O() == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(0f, dose.getCurrentValue())
        assertTrue(dose.isReady())

        dose.adjustBy(30f)
        assertEquals(30f, dose.getCurrentValue())
        // 30 plus 500 would be 530, but the value is held at the gauge's maximum of 100. Once at
        // the maximum, isReady turns false.
        dose.adjustBy(500f)
        assertEquals(100f, dose.getCurrentValue())
        assertFalse(dose.isReady())
    }

    @Test
    fun gaugeWithoutAScaleSettingStepsBySmallAmounts() {
        AppContextHolder.provider.attach(ApplicationProvider.getApplicationContext<Application>()) { Gson() }
        StateController.state = ModeEnum.NORMAL
        try {
            val gauge = SpeedGauge.Builder().maxValue(100f).currentPage(DefaultZoneTable()).build()
            // the first zone's steps (400..600) in thousandths
            assertTrue(gauge.calcSpeed(false) in 0.4f..0.6f)
        } finally {
            StateController.reset()
        }
    }

    @Test
    fun gaugeInCountModeHasNoTableAndAnswersWithoutFailing() {
        AppContextHolder.provider.attach(ApplicationProvider.getApplicationContext<Application>()) { Gson() }
        StateController.state = ModeEnum.COUNT
        try {
            val gauge = SpeedGauge.Builder().maxValue(100f).currentPage(DefaultZoneTable()).build()
            assertEquals(0f, gauge.calcSpeed(false))
            assertEquals(1, gauge.zoneFactor())
        } finally {
            StateController.reset()
        }
    }
}
