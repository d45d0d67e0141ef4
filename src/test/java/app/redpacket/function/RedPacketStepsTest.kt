/*
 * Exercises two steps of the red packet flow held by GestureStateHolder. sceneOf takes the
 * activity's ScenesViewModel from ToolsFragmentFactory and gives it a TaskSnapshot of the given
 * type. One test plays the third step and expects all three tasks to end in state 3. The other
 * shows step 19's page and expects its header to list the ranked entries by ascending rank.
 */
package app.redpacket.function

import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.feed.model2.GuideMode
import app.feed.model2.RankedEntry
import app.feed.model2.TaskSnapshot
import app.model5.Receiver
import app.onboarding.flow.GestureStateHolder
import app.scene.viewmodel.ScenesViewModel
import app.scene.viewmodel.ToolsFragmentFactory
import app.scenes.landing.header.LandingHeaderEnvelopeFragment
import com.airbnb.lottie.LottieAnimationView
import com.drakeet.multitype.MultiTypeAdapter
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class RedPacketStepsTest {

    private val steps = GestureStateHolder.getInstance().getSteps()
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    /**
     * The provider is scoped to the activity, so every call returns the same ScenesViewModel and
     * only replaces its scene.
     */
    private fun sceneOf(type: Int) = ViewModelProvider(activity, ToolsFragmentFactory())
        .get(ScenesViewModel::class.java).apply { setScene(TaskSnapshot(type, emptyList(), "", "", "")) }

    @Test
    fun theSpeedScenesTaskListRunsItsThreeTasks() {
        val model = sceneOf(27)
        var result: Boolean? = null
        model.playThirdStep(LottieAnimationView(activity), Receiver { result = it })
        // Advances the main looper by three seconds so that delayed tasks finish inside the test.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        assertEquals(true, result)
        assertEquals(listOf(3, 3, 3), model.taskQueue.value!!.items!!.map { it!!.state })
    }

    @Test
    fun theRedPacketHeaderListsTheTestedHostsByDelay() {
        (steps.getValue(19) as RedPacketFunction).items = listOf(RankedEntry(0, "a", "a", 80), RankedEntry(0, "b", "b", 20))
        // The returned model is not used; the call only sets the shared scene to type 19 before
        // the page is shown.
        sceneOf(19)
        val container = FrameLayout(activity).apply { id = View.generateViewId() }
        activity.setContentView(container)
        steps.getValue(19).showPage(activity, container, GuideMode.FIRST)
        ShadowLooper.idleMainLooper()
        // single() fails if the page added anything other than exactly one fragment.
        val header = activity.supportFragmentManager.fragments.single() as LandingHeaderEnvelopeFragment
        val rows = (header.binding.recyclerView.adapter as MultiTypeAdapter).items
        // The step's items were given as 80 then 20, and the rows come out reversed as 20 then 80.
        assertEquals(listOf(20, 80), rows.map { (it as RankedEntry).rank })
    }
}
