package app.gallery.ui

import android.hctsdhq.cdyctsclean.R
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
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
    private fun wall(type: String, typeSort: String) =
        WallCategory("1", typeSort, "n", type, "u", "p", "jpg", "3", "4")

    /** The wallpaper list's types become the tabs, one page each, ordered by their type sort. */
    @Test
    fun eachWallpaperTypeBecomesATab() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.Theme_AppCompat_Light_NoActionBar)
        val activity = controller.setup().get()
        val fragment = WallpaperMainFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        ViewModelProvider(activity, ViewModelProvider.NewInstanceFactory())[WallpaperViewModel::class.java].gridItems
            .setValue(WallListResponse(listOf(wall("sea", "2"), wall("sky", "1"), wall("sea", "3"))))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, fragment.binding.tabLayout.tabCount)
        assertEquals("sky", fragment.binding.tabLayout.getTabAt(0)!!.text)
        assertEquals(2, fragment.binding.viewPager.adapter!!.itemCount)
    }
}
