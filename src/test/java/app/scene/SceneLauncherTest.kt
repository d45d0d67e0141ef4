/*
 * Launches a host fragment through SceneLauncher and follows the chain. The started intent names
 * PopupFragment, and the page built from that intent holds the same fragment in its config,
 * carries request code 17 as its gravity and shows the host in its content view.
 */
package app.scene

import android.app.Application
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import app.popup.PopupFragment
import app.scene.launch.SceneLauncher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SceneLauncherTest {

    @Test
    fun launchOpensThePopupPageShowingTheHostFragment() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val host = Fragment()
        SceneLauncher(app, host).setSceneName("scene").setRequestCode(17).launch()

        val intent = shadowOf(app).nextStartedActivity
        assertEquals(PopupFragment::class.java.name, intent.component?.className)
        // The page is built from the recorded intent, so it reads only what the launch passed
        // along.
        val page = Robolectric.buildActivity(PopupFragment::class.java, intent).setup().get()
        // assertSame requires the very host instance, not just an equal fragment.
        assertSame(host, page.getConfig()?.fragment)
        // The request code 17 set on the launcher shows up as the config's gravity.
        assertEquals(17, page.getConfig()?.gravity)
        assertSame(host, page.supportFragmentManager.findFragmentById(android.R.id.content))
    }
}
