/*
 * Gets the fragment through ARouter's path, the way the router hands it out, and calls
 * loadWallpaperStatus with a manager and a tag. The returned stream reports only when the activity
 * returns to the foreground. Pausing and resuming the activity is that return, after which the
 * fragment emits -2 and removes itself from the manager.
 */
package app.wallpaper.ui

import android.app.Application
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import app.lifecycle.queue.hook.dispatch.LifecycleHooks
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WallPaperFragmentTest {
    /** Shown as PermissionHelper shows it: back on the screen, it reports -2 and leaves. */
    @Test
    fun comingBackReportsAndRemovesIt() {
        LifecycleHooks.getInstance().onCreate(ApplicationProvider.getApplicationContext<Application>())
        val fragment = ARouter.getInstance().build("/open/fragment/wallpaper").navigation() as WallPaperFragment
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val manager = controller.get().supportFragmentManager
        val results = mutableListOf<Int>()
        fragment.loadWallpaperStatus(manager, "wallpaper").subscribe { results.add(it) }
        shadowOf(Looper.getMainLooper()).idle()
        // The fragment in the manager under the tag is the same instance the router returned.
        assertSame(fragment, manager.findFragmentByTag("wallpaper"))
        controller.pause().resume()
        shadowOf(Looper.getMainLooper()).idle()
        // Exactly one value arrives for a single pause and resume.
        assertEquals(listOf(-2), results)
        assertNull(manager.findFragmentByTag("wallpaper"))
    }
}
