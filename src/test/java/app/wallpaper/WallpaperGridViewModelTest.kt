/*
 * Gives the grid view model a list response with two types and idles the main looper so the posted
 * rows land. Only type "a" remains, ordered by imgSort as numbers: "10" comes after "5", where a
 * string sort would put it before "2". Five walls plus one Size2 spacer after the fourth make six
 * rows.
 */
package app.wallpaper

import app.gallery.model.MediaMetadata2
import app.gallery.ui.adapter.Size2
import app.image.net.wallpaper.model.WallCategory
import app.image.net.wallpaper.model.WallListResponse
import app.wallpaper.viewmodel.WallpaperGridViewModel
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WallpaperGridViewModelTest {
    /**
     * Every text field but the type is built from imgSort, so each wall is distinct and easy to
     * trace.
     */
    private fun wall(type: String, imgSort: String) =
        WallCategory(imgSort, "1", "n$imgSort", type, "u$imgSort", "p$imgSort", "jpg", "3", "4")

    /** The grid shows one type's wallpapers in image order, with a spacer after every fourth. */
    @Test
    fun gridKeepsTheChosenTypeInImageOrderWithASpacerAfterFour() {
        val walls = listOf("5", "2", "10", "1", "3").map { wall("a", it) } + wall("b", "0")
        val model = WallpaperGridViewModel()
        model.loadGrid(WallListResponse(walls), "a")
        shadowOf(Looper.getMainLooper()).idle()
        val rows = model.rows.value!!
        assertEquals(6, rows.size)
        // Index 4 is the spacer: rows 0 to 3 hold walls 1, 2, 3 and 5, and wall 10 follows at
        // index 5.
        assertTrue(rows[4] is Size2)
        val sorts = rows.filterIsInstance<MediaMetadata2>().map { it.imgSort }
        assertEquals(listOf("1", "2", "3", "5", "10"), sorts)
    }
}
