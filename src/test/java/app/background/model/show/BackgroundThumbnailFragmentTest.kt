/*
 * Checks, under Robolectric, that BackgroundThumbnailFragment shows its type and fills its
 * thumbnail strip from the activity-scoped BackgroundSelectViewModel. Each test hosts the fragment
 * in a plain AppCompatActivity and publishes a three-picture ImageListResponse on the shared
 * selectedItem LiveData. It then idles the main looper so the observers run, and reads the result
 * from the fragment-scoped BackgroundItemsViewModel or from the strip's ThumbnailAdapter. Both
 * tests expect only the two "sky" pictures, sorted by their image-order value so "1" comes before
 * "2", with the "sea" picture dropped.
 */
package app.background.model.show

import android.hctsdhq.cdyctsclean.R
import android.os.Bundle
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.background.viewmodel.BackgroundItemsViewModel
import app.background.viewmodel.BackgroundSelectViewModel
import app.changebg.binding.TestFragmentBinding
import app.folder.adapter.ThumbnailAdapter
import app.image.net.wallpaper.model.ImageItem
import app.image.net.wallpaper.model.ImageListResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BackgroundThumbnailFragmentTest {
    /**
     * Builds an ImageItem whose first argument is the image-order value and whose sixth is "m"
     * plus that value, so an expected list such as m1, m2 shows both the type filter and the sort
     * order at once.
     */
    private fun item(type: String, imgSort: String) =
        ImageItem(imgSort, "1", "n$imgSort", type, "u$imgSort", "m$imgSort", "2", "3")

    /**
     * The theme is set before setup because AppCompat views need an AppCompat theme when the
     * activity inflates; commitNow attaches the fragment synchronously, so its binding exists when
     * this returns.
     */
    private fun showSkyThumbnails(): kotlin.Pair<AppCompatActivity, BackgroundThumbnailFragment> {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.Theme_AppCompat_Light_NoActionBar)
        val activity = controller.setup().get()
        val fragment = BackgroundThumbnailFragment()
        // The type "sky" goes in under the argument key the test passes, and the text view is
        // expected to show exactly this value.
        fragment.arguments = Bundle().apply { putString("", "sky") }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return activity to fragment
    }

    /** The thumbnail strip binds through the change-background mapper and takes its type's pictures in image order. */
    @Test
    fun thumbnailsShowTheirTypeAndTakeThatTypesPicturesInOrder() {
        val (activity, fragment) = showSkyThumbnails()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(fragment.binding is TestFragmentBinding)
        assertEquals("sky", fragment.binding.textView.text.toString())

        // Setting the value on the activity-scoped model reaches the fragment's observer, but the
        // filter and sort only run once the looper is idled on the next line.
        ViewModelProvider(activity)[BackgroundSelectViewModel::class.java].selectedItem
            .setValue(ImageListResponse(listOf(item("sky", "2"), item("sea", "0"), item("sky", "1"))))
        shadowOf(Looper.getMainLooper()).idle()
        // The fragment-owned model holds the filtered list: the input order 2, 0 (sea), 1 comes
        // out as m1, m2.
        val items = ViewModelProvider(fragment)[BackgroundItemsViewModel::class.java].items.value!!
        assertEquals(listOf("m1", "m2"), items.map { it.imageUrl })
    }

    /** The selected type's pictures reach the strip's adapter, in image order, so their thumbnails show. */
    @Test
    fun thumbnailStripListsTheSelectedTypesPictures() {
        val (activity, fragment) = showSkyThumbnails()

        ViewModelProvider(activity)[BackgroundSelectViewModel::class.java].selectedItem
            .setValue(ImageListResponse(listOf(item("sky", "2"), item("sea", "0"), item("sky", "1"))))
        shadowOf(Looper.getMainLooper()).idle()
        val adapter = fragment.binding.recyclerView.adapter as ThumbnailAdapter
        assertEquals(listOf("m1", "m2"), adapter.data.map { it.modelUrl })
    }
}
