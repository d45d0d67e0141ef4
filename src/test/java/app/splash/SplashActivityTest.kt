/*
 * Drives SplashActivity with launch intents that come from router navigation and checks where each
 * extra sends it. A route path starts that route's activity and finishes the splash. The show_ad
 * action instead adds the start ad page over the splash content. Before each test, the lifecycle
 * hooks' onCreate runs with the test application.
 */
package app.splash

import activities.main.ui.MainActivity
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.lifecycle.queue.hook.dispatch.LifecycleHooks
import app.startup.simple.AdLoadingFragment
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun startRouter() = LifecycleHooks.getInstance().onCreate(app)

    // The launch extras' keys are hidden (empty), so one extra is the action, the link key and its data.
    private fun launch(extra: String): SplashActivity {
        // Navigating the splash route with the application context records a started intent. The
        // next line takes that intent and reuses it to build the splash under test.
        ARouter.getInstance().build("/open/fragment/splash").navigation(app)
        val intent = shadowOf(app).nextStartedActivity.putExtra("", extra)
        return Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get().also {
            // Idling the main looper runs the work posted during setup, so the splash has acted on
            // its extra before the test inspects it.
            ShadowLooper.idleMainLooper()
        }
    }

    @Test
    fun aLinkToARouteOpensThatRouteAndClosesTheSplash() {
        val splash = launch("/app/main")
        // nextStartedActivity here is the splash's own recorded start; the !! fails the test if
        // that intent has no component.
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun theShowAdActionShowsTheStartAdPageOverTheSplash() {
        val splash = launch("show_ad")
        // single() throws unless exactly one fragment is attached, so an extra or missing page
        // fails here.
        val page = splash.supportFragmentManager.fragments.single()
        assertTrue(page is AdLoadingFragment)
        // The page's view must be a direct child of the window content view, which places it over
        // the splash layout.
        assertTrue(page.view!!.parent === splash.findViewById(android.R.id.content))
    }
}
