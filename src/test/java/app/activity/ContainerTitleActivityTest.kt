/*
 * Checks that ContainerTitleActivity, started with a page route in its intent, resolves that route
 * and places the matching fragment in its flContainer. The start-up hooks run before the activity
 * is built, and the looper is idled afterwards so the fragment transaction has completed when the
 * container is read.
 */
package app.activity

import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.core.strings.StringDecoder
import app.lifecycle.queue.hook.dispatch.LifecycleHooks
import app.tab.video.VideoTab
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ContainerTitleActivityTest {

    @Test
    fun showsThePageOfTheRouteItIsGivenInItsContainer() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Runs the app's start-up hooks by hand before the activity is built.
        LifecycleHooks.getInstance().onCreate(app)
        // the page's route goes under the key that ContainerActivity reads (a hidden string, undecoded)
        val intent = Intent(app, ContainerTitleActivity::class.java)
            .putExtra(StringDecoder.decode(byteArrayOf(), 63), "/open/tab/video")
        // setup takes the activity through create, start and resume with the intent that carries
        // the route.
        val activity = Robolectric.buildActivity(ContainerTitleActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        // The route /open/tab/video must end up as a VideoTab instance in the container.
        val page = activity.supportFragmentManager.findFragmentById(activity.binding.flContainer.id)
        assertTrue(page is VideoTab)
    }
}
