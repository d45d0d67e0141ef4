/*
 * Adds NewsScaleFragment to a bare activity. The first test checks that with no news page and no
 * remote config, the loading layout stays up without its progress and no child fragment is added.
 * The second checks that the clock's hour and date texts fill the title labels.
 */
package app.news.scale

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.clock.ClockWidget
import app.news.scale.ui.NewsScaleFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class NewsScaleFragmentTest {

    @Test
    fun withNoNewsPageTheLoadingLayoutStaysWithoutItsProgress() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = NewsScaleFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        ShadowLooper.idleMainLooper()
        // No content SDK router is set, so the news page's request gives no fragment.
        assertEquals(View.VISIBLE, fragment.binding.loadingLayout.visibility)
        // Its progress bar is hidden.
        assertEquals(View.GONE, fragment.binding.loadingProgress.visibility)
        // No news page fragment was added.
        assertEquals(0, fragment.childFragmentManager.fragments.size)
        // No remote config: the text-size button stays hidden.
        assertEquals(View.GONE, fragment.binding.titleStatusIcon.visibility)
    }

    @Test
    fun theClockShowsTheHourInTheTimeLabelAndTheDateInTheDateLabel() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = NewsScaleFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // Scoped to the activity, this gives the same ClockWidget instance the fragment observes.
        val clock = ViewModelProvider(activity).get(ClockWidget::class.java)
        clock.hourText.value = "10:30"
        clock.dateText.value = "May 5"
        // Delivers the new LiveData values to the fragment's observers.
        ShadowLooper.idleMainLooper()
        // The hour text goes to the time label.
        assertEquals("10:30", fragment.binding.titleTimeText.text.toString())
        // The date text goes to the date label.
        assertEquals("May 5", fragment.binding.titleDateText.text.toString())
    }
}
