/*
 * Starts the splash activity with no extras, after the lifecycle hooks' onCreate, and checks two
 * things. It must start MainActivity and then finish itself.
 */
package app.splash2

import activities.main.ui.MainActivity
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.lifecycle.queue.hook.dispatch.LifecycleHooks
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    @Test
    fun theLauncherGoesOnToTheMainScreenThroughTheAppRouteTable() {
        LifecycleHooks.getInstance().onCreate(ApplicationProvider.getApplicationContext<Application>())

        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

        // Fails with a null pointer if the splash started nothing, or started an intent without a
        // component.
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
    }
}
