/*
 * Checks the page that ThemeOptions.process builds from an empty RemoteConfig.ConfigItem. That
 * page must be an InfoFragment; once hosted, it hides its lockBottomLyt area and its lockClose
 * button finishes the activity. The page is added with commitNow and the looper idled so its view
 * setup has run before the lookups.
 */
package app.battery.charge.ui

import ad.config.model.RemoteConfig
import android.hctsdhq.cdyctsclean.R
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.lottie.empty.NoOpCallback
import app.route.handler.RouteFactory
import app.ui.config.basic.ThemeOptions
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class InfoFragmentTest {

    /** The theme handler's page is the lock-screen page: asked without its bottom, its close button closes the screen. */
    @Test
    fun theLockScreenPageHidesItsBottomAndClosesOnItsCloseButton() {
        // One default ConfigItem serves both as the route descriptor's item and as the item handed
        // to process; the callback does nothing, so no other code reacts.
        val item = RemoteConfig.ConfigItem()
        val page = ThemeOptions(RouteFactory.Descriptor(item, "")).process(item, NoOpCallback()) as InfoFragment
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.Theme_AppCompat_Light_NoActionBar)
        val activity = controller.setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        val root = page.requireView()
        assertEquals(View.GONE, root.findViewById<View>(R.id.lockBottomLyt).visibility)
        root.findViewById<View>(R.id.lockClose).performClick()
        // isFinishing turns true once finish() is called, so this shows that the click closed the
        // screen.
        assertTrue(activity.isFinishing)
    }
}
