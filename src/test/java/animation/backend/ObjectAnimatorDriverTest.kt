/*
 * Drives ObjectAnimatorDriver, AnimatorSetDriver and ObjectAnimatorRunner on a StubActivity,
 * advancing the paused main looper by hand so the animations run to their end. One test records
 * the events a driver publishes on the channel handed to its callback. The others check that
 * calling start again after cancel on the same view throws nothing.
 */
package animation.backend

import android.os.Looper
import android.view.View
import androidx.lifecycle.Observer
import lqd.ui.stub.StubActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ObjectAnimatorDriverTest {

    @Test
    fun observersOfTheOwnerSeeStartThenEnd() {
        val activity = Robolectric.buildActivity(StubActivity::class.java).setup().get()
        val events = mutableListOf<String>()
        // The constructor's lambda receives the event channel, which is observed with the activity
        // as lifecycle owner. A null event would be recorded as none, and one neither started nor
        // ended as other, so the expected list rules both out.
        val driver = ObjectAnimatorDriver(activity) { channel ->
            channel.observe(activity, Observer { event ->
                events += if (event == null) "none" else if (event.isStarted) "start" else if (event.isEnded) "end" else "other"
            })
        }
        // Animates from 0 to 1 over 100 ms.
        driver.start(View(activity), 100L, 0f, 1f)
        // 300 ms on the paused looper covers the 100 ms animation with room to spare, so the end
        // event has fired before the check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        assertEquals(listOf("start", "end"), events)
    }

    @Test
    fun aCancelledDriverStartsAgainWithoutCrashing() {
        val activity = Robolectric.buildActivity(StubActivity::class.java).setup().get()
        val view = View(activity)
        val objectDriver = ObjectAnimatorDriver(activity) {}
        val setDriver = AnimatorSetDriver(activity) {}
        // Both driver types go through the same start, cancel, start sequence on one shared view.
        for (driver in listOf(objectDriver, setDriver)) {
            driver.start(view, 100L, 0f, 1f)
            driver.cancel()
            driver.start(view, 100L, 0f, 1f)
        }
        // There is no assertion: the test passes if running the restarted animations to completion
        // throws nothing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
    }

    @Test
    fun aCancelledRunnerStartsAgainWithoutCrashing() {
        val activity = Robolectric.buildActivity(StubActivity::class.java).setup().get()
        val view = View(activity)
        val runner = ObjectAnimatorRunner(activity) {}
        runner.start(view, 100L, 0f, 1f)
        runner.cancel()
        runner.start(view, 100L, 0f, 1f)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
    }
}
