/*
 * Checks that the "/mirorio/pages/main" path resolves to MirorioMainActivity. It also checks that
 * starting the page fails with ARouter's HandlerException, but only after the page has set its
 * status bar colour.
 */
package app.mirorio

import android.app.Application
import androidx.core.content.ContextCompat
import androidx.test.core.app.ApplicationProvider
import app.lifecycle.queue.hook.dispatch.LifecycleHooks
import com.alibaba.android.arouter.exception.HandlerException
import com.alibaba.android.arouter.launcher.ARouter
import common.module.shared.scratchers.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MirorioMainActivityTest {

    @Test
    fun theRouteOpensThePageWhichColoursTheStatusBarThenAsksForItsHiddenFragmentRoute() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Loads the route tables. Without this, completion cannot find the path.
        LifecycleHooks.getInstance().onCreate(app)
        assertEquals(MirorioMainActivity::class.java, ARouter.getInstance().build("/mirorio/pages/main").let {
            // completion only fills in the postcard's destination and does not start the activity.
            com.alibaba.android.arouter.core.LogisticsCenter.completion(it); it.destination
        })
        val controller = Robolectric.buildActivity(MirorioMainActivity::class.java)
        // the page's fragment route is a hidden (empty) string, which ARouter refuses
        val error = runCatching { controller.setup() }.exceptionOrNull()
        assertTrue(error is HandlerException)
        // The activity still exists after the failure. Its status bar colour shows that the colour
        // was set before the fragment route was asked for.
        assertEquals(ContextCompat.getColor(app, R.color.colorStatusBar), controller.get().window.statusBarColor)
    }
}
