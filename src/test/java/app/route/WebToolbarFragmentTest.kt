/*
 * Checks the web page in two ways. First, the /pipe/sense/webToolbar fragment, made through
 * ARouter and added to an activity, shows the title of the RouteOptions found in MemoryCache.
 * Second, WebPageController's configureWebView sets the WebView never to allow mixed content.
 */
package app.route

import android.app.Application
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import app.base.helper.MemoryCache
import app.lifecycle.queue.hook.dispatch.LifecycleHooks
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class WebToolbarFragmentTest {
    @Test
    fun theWebPagesTitleBarShowsTheTitleOfTheRouteOptions() {
        LifecycleHooks.getInstance().onCreate(ApplicationProvider.getApplicationContext<Application>())
        // The options' cache key is hidden (empty), as WebPageActivity stores them.
        MemoryCache.getInstance().put("", RouteHelper.RouteOptions(url = "http://127.0.0.1/", title = "News"))
        val fragment = ARouter.getInstance().build("/pipe/sense/webToolbar").navigation() as WebToolbarFragment
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // Idling runs any work the fragment posted to the main looper before the title is read.
        ShadowLooper.idleMainLooper()

        assertEquals("News", fragment.binding.toolbar.title)
    }

    @Test
    fun theWebPageRefusesPlainHttpContentOnASecurePage() {
        val web = WebView(ApplicationProvider.getApplicationContext<Application>())
        // The remaining arguments are null and false, and the mixed-content setting is applied
        // even then.
        WebPageController().configureWebView(web, null, null, false)

        // MIXED_CONTENT_NEVER_ALLOW stops an https page from loading http subresources.
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, web.settings.mixedContentMode)
    }
}
