package app.search

import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.base.container.FragmentContainerActivity
import app.search.page.SearchPageActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SearchPageActivityTest {
    /** The search page binds through the quavilor mapper; a typed keyword opens the result page in its container. */
    @Test
    fun searchOpensTheResultPage() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), SearchPageActivity::class.java)
            .putExtra(FragmentContainerActivity.EXTRA_FRAGMENT, SearchFragment::class.java.name)
        val activity = Robolectric.buildActivity(SearchPageActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val search = activity.supportFragmentManager.findFragmentById(activity.containerId) as SearchFragment
        search.binding.keywordInput.setText("weather")
        search.binding.searchButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.supportFragmentManager.findFragmentById(activity.containerId) is SearchResultFragment)
    }
}
