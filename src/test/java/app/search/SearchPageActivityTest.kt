package app.search

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.base.container.FragmentContainerActivity
import app.image.request.lifecycle.Resource
import app.route.WebPageController
import app.search.page.SearchPageActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SearchPageActivityTest {
    /** Opens the search page and searches a keyword; returns what the container then shows. */
    private fun searchWeather(): Any? {
        val intent = Intent(ApplicationProvider.getApplicationContext(), SearchPageActivity::class.java)
            .putExtra(FragmentContainerActivity.EXTRA_FRAGMENT, SearchFragment::class.java.name)
        val activity = Robolectric.buildActivity(SearchPageActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val search = activity.supportFragmentManager.findFragmentById(activity.containerId) as SearchFragment
        search.binding.keywordInput.setText("weather")
        search.binding.searchButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return activity.supportFragmentManager.findFragmentById(activity.containerId)
    }

    /** The search page binds through the quavilor mapper; a typed keyword opens the result page in its container. */
    @Test
    fun searchOpensTheResultPage() {
        assertTrue(searchWeather() is SearchResultFragment)
    }

    /** A view model given to the result page after its first binding pass is followed: a failed load hides the results. */
    @Test
    fun resultPageFollowsAViewModelGivenLater() {
        val result = searchWeather() as SearchResultFragment
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val controller = WebPageController()
        result.binding.setViewModel(controller)
        controller.loaded.value = Resource.Failure("")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(View.GONE, result.binding.resultLayout.visibility)
    }
}
