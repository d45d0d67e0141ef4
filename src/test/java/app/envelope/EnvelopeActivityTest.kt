/*
 * Checks that launching EnvelopeActivity for task 31 shows the guide step registered under id 31
 * in the activity's content frame, and that the step's info becomes recent. The test puts its own
 * Step into the shared map from GestureStateHolder. It captures the intent that
 * EnvelopeActivity.startActivity sends and builds the activity from it. After each test the map is
 * put back as it was.
 */
package app.envelope

import android.app.Application
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import app.feed.model2.FeedItem
import app.feed.model2.TaskSnapshot
import app.model5.Receiver
import app.onboarding.flow.GestureStateHolder
import app.onboarding.flow.GuideStep
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class EnvelopeActivityTest {

    private class Step : GuideStep() {
        var container: ViewGroup? = null

        override fun createInfo() = FeedItem(31, "", "tag31", "", "", "", "", "")

        /**
         * Keeps the container it was given and answers the callback with true straight away.
         */
        override fun showWithCallback(activity: FragmentActivity, container: ViewGroup, callback: Receiver<Boolean>) {
            this.container = container
            callback.accept(true)
        }
    }

    private val steps = GestureStateHolder.getInstance().getSteps()
    /**
     * A copy taken when the test is constructed. The also block clears the live map before putAll
     * reads this copy, so restore() removes entry 31 and brings back what was there.
     */
    private val registered = LinkedHashMap(steps)

    @After
    fun restore() = steps.putAll(registered.also { steps.clear() })

    @Test
    fun theScenePageShowsItsStepInItsFrameAndRecordsTheShow() {
        val step = Step()
        steps[31] = step
        val app = ApplicationProvider.getApplicationContext<Application>()
        EnvelopeActivity.startActivity(app, TaskSnapshot(31, emptyList(), "Title", "", ""))
        val intent = shadowOf(app).nextStartedActivity
        // Not yet recent before the activity exists, so the later assert shows that the show
        // recorded it.
        assertFalse(step.info.isRecent())
        val activity = Robolectric.buildActivity(EnvelopeActivity::class.java, intent).setup().get()
        // Lets work posted during setup run before the frame is checked.
        ShadowLooper.idleMainLooper()
        val frame = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        assertSame(frame, step.container)
        assertTrue(step.info.isRecent())
    }
}
