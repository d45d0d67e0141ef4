/*
 * Checks that ItemGridFragment, made through newInstance for the type "sky", counts only the
 * pictures of its own type from the response published on the activity-scoped
 * BackgroundSelectViewModel. The fragment is attached with commitNow before the value is set, and
 * the main looper is idled so the observer fills the grid's adapter before the count is read.
 */
package app.background.model.show

import android.hctsdhq.cdyctsclean.R
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.background.viewmodel.BackgroundSelectViewModel
import app.image.net.wallpaper.model.ImageItem
import app.image.net.wallpaper.model.ImageListResponse
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ItemGridFragmentTest {
    /**
     * This is the same builder as in the thumbnail test: the image-order value comes first and the
     * type fourth.
     */
    private fun item(type: String, imgSort: String) =
        ImageItem(imgSort, "1", "n$imgSort", type, "u$imgSort", "m$imgSort", "2", "3")

    /** A type's grid lists the pictures of its type that the chooser's response holds. */
    @Test
    fun gridListsThePicturesOfItsType() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.Theme_AppCompat_Light_NoActionBar)
        val activity = controller.setup().get()
        val fragment = ItemGridFragment.newInstance("", "sky")
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        ViewModelProvider(activity)[BackgroundSelectViewModel::class.java].selectedItem
            .setValue(ImageListResponse(listOf(item("sky", "2"), item("sea", "0"), item("sky", "1"))))
        shadowOf(Looper.getMainLooper()).idle()
        // Two of the three items are "sky", so the adapter counts 2; the "sea" item is left out.
        assertEquals(2, fragment.binding.recyclerView.adapter!!.itemCount)
    }
}
