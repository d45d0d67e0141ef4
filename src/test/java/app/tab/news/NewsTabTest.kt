/*
 * Opens the news tab fragment through its router route inside MainActivity's content container. It
 * checks the fragment's state when no remote config names any tab. The status view and loading
 * line show, the progress bar is gone, and no child tab fragments were added. The lifecycle hooks'
 * onCreate runs before the activity is built.
 */
package app.tab.news

import activities.main.ui.MainActivity
import android.app.Application
import android.hctsdhq.cdyctsclean.R
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.lifecycle.queue.hook.dispatch.LifecycleHooks
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NewsTabTest {

    @Test
    fun routeShowsTheTabContainerAndEndsLoadingWhenNoTabIsConfigured() {
        LifecycleHooks.getInstance().onCreate(ApplicationProvider.getApplicationContext<Application>())
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The cast fails if the route resolves to a different fragment type.
        val fragment = ARouter.getInstance().build("/open/tab/news").navigation() as NewsTab
        // commitNow attaches the fragment synchronously, so it has its views before the looper is
        // idled.
        activity.supportFragmentManager.beginTransaction().replace(R.id.main_content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        val binding = fragment.binding
        assertEquals(View.VISIBLE, binding.statusView.visibility)
        // no remote config names the tab: the loading line stays with its message, without the spinner
        assertEquals(View.VISIBLE, binding.loadingLayout.visibility)
        assertEquals(View.GONE, binding.loadingPb.visibility)
        // No child fragments means no tab page was created.
        assertEquals(0, fragment.childFragmentManager.fragments.size)
    }
}
