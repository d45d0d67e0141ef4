/*
 * Checks that WebBootstrap.load, given a file URI for an APK in the app's files directory, starts
 * an activity. Its data must be a content URI under the package-name authority, with read
 * permission granted.
 */
package app.intent.util

import android.content.Context
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class FileOpenerTest {
    @Test
    fun aDownloadedFileIsOpenedThroughTheAppsFileProvider() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val file = File(context.filesDir, "update.apk").apply { writeText("x") }
        WebBootstrap.create().load(context, file.toURI().toString())
        // Robolectric records the started intent instead of launching it, so it can be read back.
        val opened = shadowOf(context as android.app.Application).nextStartedActivity
        assertEquals("content", opened.data!!.scheme)
        assertEquals(context.packageName, opened.data!!.authority)
        // The flag is tested bitwise because other flags may be set as well.
        assertTrue(opened.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
    }
}
