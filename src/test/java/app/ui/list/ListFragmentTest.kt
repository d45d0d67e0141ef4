/*
 * First fills the activity-scoped PopupScenesViewModel with popup data and a scene, then hosts the
 * list fragment in a container with a generated id. The PairConsumer records the boolean result it
 * is given. The looper is advanced three seconds so the steps' timed work runs before the checks.
 */
package app.ui.list

import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.ad.delay.PopupScenesViewModel
import app.core.feature.home.ui.route.handler.popup.PopupData
import app.model5.PairConsumer
import app.popup.manager.model.RechargeInPopupScenes
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class ListFragmentTest {
    /** The task page that StepFragment shows: it lists the scene's steps, runs them and then tells its caller to go on. */
    @Test
    fun theTaskPageListsTheScenesStepsAndGoesOnWhenTheyAreDone() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val container = FrameLayout(activity).apply { id = View.generateViewId() }
        activity.setContentView(container)
        // The view model is filled before the commit, so the values are in place when the page
        // starts.
        ViewModelProvider(activity)[PopupScenesViewModel::class.java].apply {
            popupData = PopupData(3, false, "tag")
            scene = RechargeInPopupScenes()
        }
        var goOn: Boolean? = null
        val page = ListFragment.create(PairConsumer { _, result -> goOn = result })
        activity.supportFragmentManager.beginTransaction().replace(container.id, page).commitNow()
        // This advances the main looper's clock by three seconds and runs everything posted in
        // that time, without waiting in real time.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)

        assertEquals(3, page.binding.taskRecycler.adapter!!.itemCount)
        // goOn stays null if the consumer is never called, so the check also fails when no result
        // arrives.
        assertEquals(true, goOn)
    }
}
