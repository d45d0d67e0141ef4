/*
 * Checks that ImageUtils.downloadFile completes a download whose length the server never declares.
 * A local HTTP server streams 5000 zero bytes. The test waits up to ten seconds for the completion
 * flag, then checks the file size and that every progress value lies in 0..100.
 */
package app.image

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.sun.net.httpserver.HttpServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.net.InetSocketAddress
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class ImageUtilsTest {

    @Test
    fun aDownloadOfUnknownLengthReportsItsCompletion() {
        // Port 0 makes the system pick a free port, which is read back from server.address.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // a length of 0 sends the body chunked, without Content-Length
        server.createContext("/file") { it.sendResponseHeaders(200, 0); it.responseBody.use { o -> o.write(ByteArray(5000)) } }
        server.start()
        try {
            val file = File(ApplicationProvider.getApplicationContext<Context>().cacheDir, "file.bin")
            val progress = ArrayList<Int>()
            val done = CountDownLatch(1)
            ImageUtils.downloadFile("http://127.0.0.1:${server.address.port}/file", file.path) { value, complete ->
                progress.add(value)
                if (complete) done.countDown()
            }
            // With no declared total, the completion flag is the only end signal to wait for.
            assertTrue(done.await(10, TimeUnit.SECONDS))
            assertEquals(5000L, file.length())
            assertTrue(progress.all { it in 0..100 })
        } finally {
            server.stop(0)
        }
    }
}
