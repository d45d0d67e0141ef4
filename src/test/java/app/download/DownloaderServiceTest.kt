/*
 * Initialises DownloaderService on the application and checks that its receiver is registered. A
 * URL with no recorded download must report status 0. The test then checks extractFileName on URLs
 * with and without a query.
 */
package app.download

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.download.downloader.Downloader.extractFileName
import app.download.downloader.DownloaderService
import app.lifecycle.queue.AppContextHolder
import app.route.WebDownloadProvider
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DownloaderServiceTest {

    @Test
    fun reportsNoDownloadForAnUnrecordedUrl() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        AppContextHolder.provider.attach(app) { Gson() }
        val service = DownloaderService()
        service.init(app)
        assertTrue(service.receiver.registered.get())
        assertEquals(WebDownloadProvider.UrlStatus(0, ""), service.getStatusByUrl("https://host/dir/app.apk").blockingGet())
    }

    @Test
    fun takesTheFileNameBetweenTheLastSlashAndTheQuery() {
        // The slash inside the query does not count, because the name ends at the question mark;
        // so app.apk comes back, not 1.
        assertEquals("app.apk", "https://host/dir/app.apk?x=/1".extractFileName())
        assertEquals("app.apk", "https://host/dir/app.apk".extractFileName())
    }
}
