package app.plaque.ui

import ad.config.model.RemoteConfig
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import app.route.handler.RouteFactory
import app.ui.binding.AdLayoutBindingImpl
import java.time.Duration
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PlaqueAdFragmentTest {

    /** The plaque screen as RequestGate makes it binds its layout, waits out its ad and closes its host on its close button. */
    @Test
    fun thePlaqueBindsAndItsCloseButtonClosesTheScreen() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        val activity = controller.setup().get()
        val item = RemoteConfig.ConfigItem().apply { key = "plaque_home" }
        val plaque = PlaqueAdFragment.newInstance("plaque_home", RouteFactory.Descriptor(item, "home").toSpec(), null)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, plaque).commitNow()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)) // the ad request: no router, so no ad
        assertTrue(plaque.binding is AdLayoutBindingImpl)
        assertFalse(activity.isFinishing)
        plaque.binding.imageView.performClick()
        assertTrue(activity.isFinishing)
    }
}
