package viewbinding

import android.hctsdhq.cdyctsclean.R
import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.test.core.app.ApplicationProvider
import app.background.viewmodel.BackgroundSelectViewModel
import app.image.net.wallpaper.model.ImageItem
import app.image.net.wallpaper.model.ImageListResponse
import app.ui.databinding2.MagicCameraRedBinding
import app.ui.databinding2.MainFragmentBinding
import com.app.main.ui.gallery.tab.GalleryFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ViewBinderMapperTest {
    private fun item(type: String, imgSort: String) =
        ImageItem(imgSort, "1", "n$imgSort", type, "u$imgSort", "m$imgSort", "2", "3")

    /** The magic module's mapper binds the tab page's list: the gallery tab shows its type's pictures in two columns. */
    @Test
    fun galleryTabListsThePicturesOfItsType() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.Theme_AppCompat_Light_NoActionBar)
        val activity = controller.setup().get()
        val fragment = GalleryFragment.newInstance("", "sky", "position", 0)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        ViewModelProvider(activity)[BackgroundSelectViewModel::class.java].selectedItem
            .setValue(ImageListResponse(listOf(item("sky", "2"), item("sea", "0"), item("sky", "1"))))
        val list = fragment.binding.list
        // the adapter's diff runs in the background; its result is posted to the main thread
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (list.adapter!!.itemCount > 0) break
            Thread.sleep(10)
        }

        assertEquals(2, (list.layoutManager as StaggeredGridLayoutManager).spanCount)
        assertEquals(2, list.adapter!!.itemCount)
    }

    /** The camera home inflates to its binding, its count-down badge and (in its container) its scroll part bound. */
    @Test
    fun cameraHomeBindsItsBadgeAndScrollPart() {
        val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.Theme_AppCompat_Light_NoActionBar)
        val binding = MainFragmentBinding.inflate(LayoutInflater.from(context), null, false)
        assertTrue(binding.listModel is MagicCameraRedBinding && binding.mainModel.root.parent === binding.container)
    }
}
