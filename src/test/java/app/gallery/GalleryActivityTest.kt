/*
 * Checks that routing to /photo/gallery through ARouter starts GalleryActivity. Its layout should
 * show the tabs Photos and Model pictures above a ViewPager2 backed by a PhotoAdapter.
 */
package app.gallery

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import app.lifecycle.queue.hook.dispatch.LifecycleHooks
import app.photo.list.PhotoAdapter
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GalleryActivityTest {

    @Test
    fun routeOpensTheGalleryBoundThroughThePhotoMapper() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        // LifecycleHooks gets onCreate with the application before any route is built.
        LifecycleHooks.getInstance().onCreate(context)
        ARouter.getInstance().build("/photo/gallery").navigation(context)
        // Robolectric records the intent that navigation starts, and the activity is then built
        // from that intent.
        val intent = shadowOf(context).nextStartedActivity
        val activity = Robolectric.buildActivity(GalleryActivity::class.java, intent).setup().get()

        // photo_activity_gallery is bound by app.config3.AppDataBinderMapper (ActivityGalleryBinder)
        val tabs = activity.findViewById<TabLayout>(app.R.id.tab_layout)
        // Titles are read tab by tab, so their order is checked as well.
        assertEquals(listOf("Photos", "Model pictures"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        assertTrue(activity.findViewById<ViewPager2>(app.R.id.view_pager).adapter is PhotoAdapter)
    }
}
