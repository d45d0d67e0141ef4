/*
 * Opens the notification-access guide through its ARouter route in an AppCompat activity and
 * checks that no child dialog exists until the guide's title text is clicked, after which exactly
 * one NotifyInfoDialogFragment is added as a child fragment. LifecycleHooks.onCreate runs before
 * the route is resolved.
 */
package app.notify

import android.app.Application
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import app.lifecycle.queue.hook.dispatch.LifecycleHooks
import app.notify.ui.NotifyCoverFragment
import app.notify.ui.NotifyInfoDialogFragment
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class NotifyCoverFragmentTest {

    @Test
    fun theRouteShowsTheGuideWhoseButtonAsksThroughThePermissionDialog() {
        LifecycleHooks.getInstance().onCreate(ApplicationProvider.getApplicationContext<Application>())
        val fragment = ARouter.getInstance().build("/new_tools/notify/cover").navigation() as Fragment
        // The theme is set right after create and before start, since AppCompat views need an
        // AppCompat theme to inflate.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
            .create().also { it.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light) }.start().resume().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        ShadowLooper.idleMainLooper()
        // no notification access yet, so nothing is asked until the button is pressed
        assertEquals(0, fragment.childFragmentManager.fragments.size)
        (fragment as NotifyCoverFragment).binding.titleText.performClick()
        // Idling lets the dialog fragment's transaction run before the child fragments are
        // counted.
        ShadowLooper.idleMainLooper()
        assertEquals(1, fragment.childFragmentManager.fragments.filterIsInstance<NotifyInfoDialogFragment>().size)
    }
}
