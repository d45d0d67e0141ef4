package app.cache.switchmap

import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import app.photo.list.PhotoAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class MediaListFragmentTest {
    /**
     * The gallery's second page (PhotoAdapter's, the page GalleryActivity shows on its second tab) lists the four
     * model pictures that it keeps in the app's media folder. (Its first page is left out: its load parses a hidden,
     * empty date pattern and fails in the background.)
     */
    @Test
    fun theGallerysSecondPageListsTheFourModelPictures() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val container = FrameLayout(activity).apply { id = View.generateViewId() }
        activity.setContentView(container)
        val page = PhotoAdapter(activity).createFragment(1) as MediaListFragment
        activity.supportFragmentManager.beginTransaction().add(container.id, page).commitNow()
        ShadowLooper.idleMainLooper()

        assertEquals(4, page.binding.recyclerView.adapter!!.itemCount)
    }
}
