package androidx.appcompat.app.nat.bridge

import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.io.FileOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

@RunWith(RobolectricTestRunner::class)
class GCReaderTest {
    @get:Rule
    val folder = TemporaryFolder()

    private fun apk(comment: String?): File {
        val file = folder.newFile()
        ZipOutputStream(FileOutputStream(file)).use { zip ->
            zip.putNextEntry(ZipEntry("classes.dex"))
            zip.write(ByteArray(8))
            zip.closeEntry()
            if (comment != null) zip.setComment(comment)
        }
        return file
    }

    /** An APK without a signing-block channel falls back to the V1 channel in its comment. */
    @Test
    fun theV1ChannelIsReadWhenNoV2ChannelIsThere() {
        val channel = "store"
        val file = apk(channel + String(charArrayOf(channel.length.toChar(), 0.toChar())) + "ltlovezh")

        assertEquals(channel, GCReader.getChannel(file))
    }

    /** No channel at all, or no APK behind the app's source dir, reads as an empty string. */
    @Test
    fun noChannelReadsEmpty() {
        assertEquals("", GCReader.getChannel(apk(null)))
        assertEquals("", GCReader.getChannel(ApplicationProvider.getApplicationContext<android.content.Context>()))
    }
}
