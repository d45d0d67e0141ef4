/*
 * Checks that MediaSaver.deleteItem returns 0 rows and never calls its callback when the media
 * provider throws on delete. FailingMediaStore is registered under the "media" authority.
 * deleteItem gets a video Event and a lambda that collects every MediaKind it reports.
 */
package app.gallery.media

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import app.pages.models.Event
import app.pages.models.MediaKind
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MediaSaverTest {

    /** A media store that refuses every delete. */
    class FailingMediaStore : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor? = null
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        /**
         * Throws instead of returning a count, so deleteItem has to catch the failure for the test
         * to reach its asserts.
         */
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?): Int = throw IllegalStateException("busy")
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    /** A delete that fails is not reported as done. */
    @Test
    fun aFailedDeleteIsNotReportedAsDone() {
        Robolectric.setupContentProvider(FailingMediaStore::class.java, "media")
        val kinds = ArrayList<MediaKind>()
        val video = Event(5L, null, "/sdcard/DCIM/v.mp4", 0L, null, 1000L, "v.mp4", "video/mp4")
        val rows = MediaSaver().deleteItem(ApplicationProvider.getApplicationContext<Context>(), video) { kinds.add(it) }
        // A zero count together with an empty list shows the failure was neither counted nor
        // reported.
        assertEquals(0, rows)
        assertEquals(emptyList<MediaKind>(), kinds)
    }
}
