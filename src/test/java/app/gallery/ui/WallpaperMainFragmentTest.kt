/*
 * Drives WallpaperMainFragment inside a bare AppCompatActivity by pushing WallListResponse values
 * into the activity-scoped WallpaperViewModel's gridItems. The tests then check the tabs, the
 * pager's pages and one page's list. showFragment gives the activity an AppCompat theme and
 * commits the fragment into the content frame at once. Each test then sets a list and idles the
 * main looper so observers run. The third test switches the shadow network between none and the
 * saved connection while driving the fragment through resume twice.
 */
package app.gallery.ui

import android.content.Context
import android.hctsdhq.cdyctsclean.R
import android.net.ConnectivityManager
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import app.gallery.model.MediaMetadata2
import app.image.net.wallpaper.model.WallCategory
import app.image.net.wallpaper.model.WallListResponse
import app.wallpaper.viewmodel.WallpaperViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WallpaperMainFragmentTest {
    /**
     * Only the type and its type sort vary, and the other category fields are fixed.
     */
    private fun wall(type: String, typeSort: String) =
        WallCategory("1", typeSort, "n", type, "u", "p", "jpg", "3", "4")

    private fun showFragment(): Pair<AppCompatActivity, WallpaperMainFragment> {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // Set before setup, because setup creates the activity and AppCompatActivity needs an
        // AppCompat theme by then.
        controller.get().setTheme(R.style.Theme_AppCompat_Light_NoActionBar)
        val activity = controller.setup().get()
        val fragment = WallpaperMainFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return activity to fragment
    }

    /** The wallpaper list's types become the tabs, one page each, ordered by their type sort. */
    @Test
    fun eachWallpaperTypeBecomesATab() {
        val (activity, fragment) = showFragment()
        // Uses the activity as owner, so the asserts pass only if the fragment reads this same
        // ViewModel instance.
        ViewModelProvider(activity, ViewModelProvider.NewInstanceFactory())[WallpaperViewModel::class.java].gridItems
            .setValue(WallListResponse(listOf(wall("sea", "2"), wall("sky", "1"), wall("sea", "3"))))
        shadowOf(Looper.getMainLooper()).idle()
        // The types sea, sky and sea give two tabs. Sky comes first because its type sort 1 is
        // below sea's 2.
        assertEquals(2, fragment.binding.tabLayout.tabCount)
        assertEquals("sky", fragment.binding.tabLayout.getTabAt(0)!!.text)
        assertEquals(2, fragment.binding.viewPager.adapter!!.itemCount)
    }

    /** The first tab's page lists that type's wallpapers in image order. */
    @Test
    fun aTabPageListsItsTypesWallpapers() {
        val (activity, fragment) = showFragment()
        // Two sky walls with image sorts 3 and 1, given in that order, plus one sea wall. The sky
        // page should list 1 before 3.
        val walls = listOf(WallCategory("3", "1", "n", "sky", "u3", "p3", "jpg", "3", "4"),
            WallCategory("1", "1", "n", "sky", "u1", "p1", "jpg", "3", "4"), wall("sea", "2"))
        ViewModelProvider(activity, ViewModelProvider.NewInstanceFactory())[WallpaperViewModel::class.java].gridItems
            .setValue(WallListResponse(walls))
        shadowOf(Looper.getMainLooper()).idle()
        // The first child fragment is taken to be the first tab's page.
        val page = fragment.childFragmentManager.fragments.first() as ImageListFragment
        val end = System.currentTimeMillis() + 5_000 // the list's differ works off the main thread
        while (page.adapter.itemCount < 2 && System.currentTimeMillis() < end) {
            // Sleeping before each idle gives results from the background differ time to be
            // posted.
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(listOf("1", "3"), page.adapter.items.map { (it as MediaMetadata2).imgSort })
        // Two laid-out children show the RecyclerView itself bound both items, not only the
        // adapter.
        assertEquals(2, page.binding.recyclerView.childCount)
    }

    /** A resume while offline drops the pages; the pager then offers none, so a later swipe cannot crash. */
    @Test
    fun swipingAfterAnOfflineResumeDoesNotCrash() {
        val (activity, fragment) = showFragment()
        ViewModelProvider(activity, ViewModelProvider.NewInstanceFactory())[WallpaperViewModel::class.java].gridItems
            .setValue(WallListResponse(listOf(wall("sea", "1"), wall("sky", "2"), wall("sun", "3"))))
        shadowOf(Looper.getMainLooper()).idle()
        val manager = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Saved so the connection can be restored after the offline resume.
        val online = manager.activeNetworkInfo
        val connectivity = shadowOf(manager)
        // Lowering the max state to STARTED pauses the fragment, and raising it to RESUMED resumes
        // it again.
        fun resume() = listOf(Lifecycle.State.STARTED, Lifecycle.State.RESUMED).forEach {
            activity.supportFragmentManager.beginTransaction().setMaxLifecycle(fragment, it).commitNow()
        }
        connectivity.setActiveNetworkInfo(null)
        resume()
        connectivity.setActiveNetworkInfo(online)
        resume()
        // Page 2 existed before the offline resume.
        fragment.binding.viewPager.setCurrentItem(2, false)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, fragment.binding.viewPager.adapter!!.itemCount) // the offline resume dropped the pages
    }
}
