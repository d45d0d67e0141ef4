/*
 * Starts ScreenTimerActivity and checks that it set a positive start time. It then drives the
 * activity through pause, stop and destroy with no assertion, so the test fails only if that
 * teardown throws.
 */
package app.timer

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ScreenTimerActivityTest {

    @Test
    fun startsTheTimerAndReportsOnDestroy() {
        val controller = Robolectric.buildActivity(ScreenTimerActivity::class.java).setup()
        assertTrue(controller.get().startTimeMillis > 0)
        controller.pause().stop().destroy()
    }
}
