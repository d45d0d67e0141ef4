/*
 * Checks that the /h5/play ARouter route yields an H5DrawProvider whose openH5Draw starts
 * AdActivity, and that the started page holds a WebView in its webViewContainer.
 */
package ad.web

import android.app.Application
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import app.draw.web.page.ViewIds
import app.lifecycle.queue.hook.dispatch.LifecycleHooks
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import provider.H5DrawProvider

@RunWith(RobolectricTestRunner::class)
class AdActivityTest {
    @Test
    fun h5PlayRouteOpensTheWebDrawPage() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // LifecycleHooks' onCreate runs first, before the route is looked up.
        LifecycleHooks.getInstance().onCreate(app)

        val provider = ARouter.getInstance().build("/h5/play").navigation() as H5DrawProvider
        assertTrue(provider.openH5Draw(app))
        // Robolectric's shadow application records the started intent, which is then reused to
        // build the activity.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(AdActivity::class.java.name, intent.component?.className)

        // the page shows its web view in the container where the ads are placed
        val activity = Robolectric.buildActivity(AdActivity::class.java, intent).setup().get()
        val container = activity.findViewById<FrameLayout>(ViewIds.webViewContainer)
        // Passes if any child is a WebView; the container may hold other children too.
        assertTrue((0 until container.childCount).any { container.getChildAt(it) is WebView })
    }
}
