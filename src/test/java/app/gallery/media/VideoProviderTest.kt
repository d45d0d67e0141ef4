package app.gallery.media

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class VideoProviderTest {

    /** Three videos in buckets 1, 1 and 2; the code's column names are hidden (empty), so each read takes the first column. */
    class VideoStore : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor =
            MatrixCursor(arrayOf("")).apply { addRow(arrayOf("1")); addRow(arrayOf("1")); addRow(arrayOf("2")) }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    /** After the all-videos entry, each bucket of the stored videos is listed once. */
    @Test
    fun eachVideoBucketIsListedOnce() {
        Robolectric.setupContentProvider(VideoStore::class.java, "media")
        val buckets = VideoProvider().loadVideos(ApplicationProvider.getApplicationContext<Context>())
        assertEquals(listOf(Int.MIN_VALUE.toString(), "1", "2"), buckets.map { it.name })
    }
}
