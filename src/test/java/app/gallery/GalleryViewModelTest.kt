/*
 * Checks that GalleryViewModel.loadMediaData, backed by GalleryRepository, turns provider rows
 * into media items. The provider is registered under the "media" authority and returns two
 * one-column rows, IMAGE and "0". Only IMAGE has a file on disk. The test polls until mediaData
 * holds a value and expects one item whose duration is IMAGE read as a number.
 */
package app.gallery

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.gallery.viewmodel.GalleryRepository
import app.gallery.viewmodel.GalleryViewModel
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GalleryViewModelTest {

    /** The media store: the code's column names are hidden (empty), so each read takes the first column. */
    class MediaStoreProvider : ContentProvider() {
        override fun onCreate() = true
        /**
         * Every query returns the same two rows, whatever its uri, projection or selection.
         */
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor =
            MatrixCursor(arrayOf("")).apply { addRow(arrayOf(IMAGE)); addRow(arrayOf("0")) }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    @Test
    fun galleryListsTheImagesOfTheMediaStore() {
        Robolectric.setupContentProvider(MediaStoreProvider::class.java, "media")
        // A relative path, so the file is created in the working directory.
        val file = File(IMAGE).apply { writeText("img") }
        try {
            val viewModel = GalleryViewModel(GalleryRepository())
            viewModel.loadMediaData(ApplicationProvider.getApplicationContext<Context>())
            // The result may arrive later, so the loop idles the main looper and sleeps until
            // mediaData is set or five seconds pass.
            val end = System.currentTimeMillis() + 5000
            while (viewModel.mediaData.value == null && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(10)
            }
            // the row whose file is missing is left out
            assertEquals(listOf(IMAGE.toLong()), viewModel.mediaData.value!!.map { it.duration })
        } finally {
            // Runs even when an assert fails, so the next run does not find a leftover file.
            file.delete()
        }
    }

    /**
     * IMAGE is shared by the provider rows, the created file and the expected duration.
     */
    companion object {
        /** A file path that the hidden columns can also read as a number (size, width, height). */
        const val IMAGE = "4096"
    }
}
