/*
 * Runs three screens under Robolectric. WebViewActivity loads the address it is given and finishes
 * when it gets none. SearchInputActivity hands a typed address to WebViewActivity and closes.
 * ContainerActivity hosts a HotNewsFragment that shows its empty view when it has no news source,
 * and that carries the tag of a later intent.
 */
package app.web

import android.app.Application
import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.Button
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import app.R
import app.container2.ContainerActivity
import app.news.hot.HotNewsFragment
import app.search.input.SearchInputActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class HotNewsScreensTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun webPageLoadsTheGivenAddressAndClosesWithoutOne() {
        // The extras' keys are hidden (empty): the address stands under the empty key.
        val intent = Intent(app, WebViewActivity::class.java).putExtra("", "https://example.com/")
        val activity = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
        val web = activity.findViewById<WebView>(R.id.web)
        // The WebView shadow's lastLoadedUrl records the last address passed to loadUrl, so the
        // check needs no network.
        assertEquals("https://example.com/", shadowOf(web).lastLoadedUrl)
        // An intent with no extras carries no address, so this activity is already finishing once
        // setup returns.
        val bare = Robolectric.buildActivity(WebViewActivity::class.java, Intent(app, WebViewActivity::class.java)).setup().get()
        assertTrue(bare.isFinishing)
    }

    @Test
    fun searchPageOpensAWebAddressInTheWebPage() {
        val activity = Robolectric.buildActivity(SearchInputActivity::class.java).setup().get()
        activity.findViewById<EditText>(R.id.search_et).setText("example.com")
        activity.findViewById<Button>(R.id.search_btn).performClick()
        // The started intent is read from the application's shadow, and only its target class is
        // checked, not its extras.
        assertEquals(WebViewActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun hotNewsPageShowsItsEmptyViewWithoutANewsSource() {
        val activity = Robolectric.buildActivity(ContainerActivity::class.java).setup().get()
        // Runs the main looper's posted work, so the fragment transaction and anything it posts
        // have finished before the fragment is read.
        ShadowLooper.idleMainLooper()
        // single() also asserts that the container holds exactly one fragment.
        val fragment = activity.supportFragmentManager.fragments.single() as HotNewsFragment
        assertEquals(View.VISIBLE, fragment.binding.viewModel.emptyView.visibility)
    }

    @Test
    fun hotNewsPageOpenedAgainShowsTheNewIntentsTag() {
        // The tag's key is hidden (empty), and so are the page's argument keys.
        val controller = Robolectric.buildActivity(ContainerActivity::class.java, Intent(app, ContainerActivity::class.java).putExtra("", "first")).setup()
        // newIntent delivers the second intent to the running activity. last() takes the final
        // fragment in the manager's list, and its arguments must carry the new tag rather than
        // "first".
        controller.newIntent(Intent(app, ContainerActivity::class.java).putExtra("", "second"))
        ShadowLooper.idleMainLooper()
        val fragment = controller.get().supportFragmentManager.fragments.last() as HotNewsFragment
        assertEquals("second", fragment.requireArguments().getString(""))
    }
}
