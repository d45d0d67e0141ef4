/*
 * Robolectric test that the main screen's tab bar has one tab per MainActivity.TABS entry, titled
 * in order by each entry's string resource, with the first tab selected.
 */
package activities.main.ui

import android.app.Application
import android.hctsdhq.cdyctsclean.R
import androidx.test.core.app.ApplicationProvider
import app.lifecycle.queue.hook.dispatch.LifecycleHooks
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Test
    fun showsOneTabForEachTabRoute() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // The hooks' onCreate runs before the activity is set up.
        LifecycleHooks.getInstance().onCreate(app)

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        val tabs = activity.findViewById<TabLayout>(R.id.main_tabs)
        // Titles in tab order; the !! fails the test if a position has no tab.
        val titles = (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() }
        assertEquals(MainActivity.TABS.map { app.getString(it.second) }, titles)
        assertEquals(0, tabs.selectedTabPosition)
    }
}
