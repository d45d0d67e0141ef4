/*
 * Robolectric test that attaches NewsTtFragment to a bare FragmentActivity and checks that a child
 * fragment sits in the news container and the loading bar is gone. AppHolder is initialised before
 * the fragment is created, and the main looper is drained after commitNow so that work posted to
 * it has run before the assertions.
 */
package app.news.tt

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import app.files.theme.AppHolder
import app.dp.impl.NewsLayoutIds
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NewsTtFragmentTest {
    /** The page starts the content SDK (no channel configured) and then shows its news widget. */
    @Test
    fun showsTheNewsWidgetOnceTheContentSdkHasStarted() {
        AppHolder.init(ApplicationProvider.getApplicationContext()) // as the app's OpenInitializer does
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = NewsTtFragment.newInstance(1, "")
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        assertNotNull(fragment.childFragmentManager.findFragmentById(NewsLayoutIds.container_layout))
        assertEquals(View.GONE, fragment.binding.loadingBar.visibility)
    }
}
