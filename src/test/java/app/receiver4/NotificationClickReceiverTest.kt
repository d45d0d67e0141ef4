/*
 * Tests the notification click path and the start of a download in DownloadManager2. The first
 * test registers a finished download under id 7, writes its file and sends the click broadcast to
 * NotificationClickReceiver, then expects the entry removed and an install VIEW intent started.
 * The second adds a download and checks that its target path is left free. Both reset the manager
 * singleton, and the FileProvider roots are cleared around each test.
 */
package app.receiver4

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import androidx.core.content.FileProvider
import androidx.test.core.app.ApplicationProvider
import app.download.manager.DownloadManager2
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class NotificationClickReceiverTest {

    // FileProvider keeps each authority's roots in a static cache, which holds another test's data dirs
    @Before
    @After
    fun clearFileProviderRoots() {
        // sCache is a static HashMap on FileProvider; clearing it makes the next lookup build its
        // roots again from this test's context.
        FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.let { (it.get(null) as HashMap<*, *>).clear() }
    }

    @Test
    fun aClickOnADownloadedApkOpensTheInstallerAndDropsTheDownload() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        DownloadManager2.instance = null // the manager keeps the first context it is given: this test's
        val manager = DownloadManager2.getInstance(app)
        val url = "https://host/dir/game.apk"
        val info = DownloadManager2.DownloadInfo(url).apply { fileName = "game.apk" }
        // The key 7L matches the broadcast's id extra of 7, and the map is read with the same key
        // afterwards.
        manager.downloadInfos[7L] = info
        // The folder and the file are made by hand, so the click finds a downloaded file to
        // install.
        File(manager.getDownloadDir(app)).mkdirs()
        File(manager.getDownloadDir(app), "game.apk").writeText("apk")

        // the manifest's receiver gets the notification's click
        app.sendBroadcast(Intent("notification_clicked").setComponent(ComponentName(app, NotificationClickReceiver::class.java))
            .putExtra("url", url).putExtra("type", 1).putExtra("id", 7))
        // Idling the main looper delivers the broadcast to the receiver.
        shadowOf(app.mainLooper).idle()
        val deadline = System.currentTimeMillis() + 5000
        // The entry may be dropped off the main thread, so the test waits up to five seconds for
        // key 7 to go.
        while (manager.downloadInfos.containsKey(7L) && System.currentTimeMillis() < deadline) Thread.sleep(20)

        assertFalse(manager.downloadInfos.containsKey(7L))
        val started = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals("application/vnd.android.package-archive", started.type)
    }

    @Test
    fun aNewDownloadLeavesItsTargetPathFreeForTheFile() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        DownloadManager2.instance = null
        val manager = DownloadManager2.getInstance(app)
        val target = File(manager.getDownloadDir(app), "new.apk")
        // The file is deleted first, so a file left from an earlier run cannot be what the checks
        // below see.
        target.delete()

        manager.addDownload(DownloadManager2.DownloadInfo("https://host/dir/new.apk").apply { fileName = "new.apk" })

        // the worker writes the download to this path, so only its folder may be made here
        assertFalse(target.isDirectory)
        assertTrue(target.parentFile!!.isDirectory)
    }
}
