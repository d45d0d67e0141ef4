/*
 * Runs PlayerHttpClient against a local JDK HttpServer and turns its callback into a return value
 * with a latch. A 200 answer yields the parsed JSON and no error. A 500 answer still yields the
 * parsed body, together with an Error whose code is -9994 and whose internalCode is the HTTP
 * status. A cancelled client does not answer a new request.
 */
package app.video.player

import com.ss.ttvideoengine.net.TTVNetClient
import com.ss.ttvideoengine.utils.Error
import com.sun.net.httpserver.HttpServer
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.InetSocketAddress
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class PlayerHttpClientTest {

    private fun request(url: String): Pair<JSONObject?, Error?> {
        val done = CountDownLatch(1)
        // If the listener never fires within the ten-second wait, the pair stays null to null, and
        // the callers' !! turns that into a NullPointerException.
        var result: Pair<JSONObject?, Error?> = null to null
        PlayerHttpClient().startTask(url, mapOf("X-Test" to "1"), JSONObject(), 1, TTVNetClient.CompletionListener { json, error ->
            result = json to error
            // The listener may run on another thread. countDown before await returns makes the
            // write to result visible here.
            done.countDown()
        })
        done.await(10, TimeUnit.SECONDS)
        return result
    }

    @Test
    fun anErrorStatusPassesTheParsedBodyWithTheStatus() {
        // Port 0 lets the system pick a free port, read back through server.address.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // A length of 0 in sendResponseHeaders sends a chunked body of any length; closing the
        // stream ends the response.
        server.createContext("/ok") { it.sendResponseHeaders(200, 0); it.responseBody.use { o -> o.write("{\"a\":1}".toByteArray()) } }
        server.createContext("/bad") { it.sendResponseHeaders(500, 0); it.responseBody.use { o -> o.write("{\"a\":2}".toByteArray()) } }
        server.start()
        try {
            val base = "http://127.0.0.1:${server.address.port}"
            val (okJson, okError) = request("$base/ok")
            assertEquals(1, okJson!!.getInt("a"))
            assertNull(okError)
            val (badJson, badError) = request("$base/bad")
            assertEquals(2, badJson!!.getInt("a"))
            assertEquals(-9994, badError!!.code)
            assertEquals(500, badError.internalCode)
        } finally {
            // stop(0) runs in finally, so a failed assertion does not leave the port bound.
            server.stop(0)
        }
    }

    @Test
    fun aCancelledRequestNeverAnswers() {
        val client = PlayerHttpClient()
        client.cancel()
        var answered = false
        client.enqueue(newsfeed.sdk.open.content.core.http.HttpRequest.RequestBuilder().url("http://127.0.0.1:1/").build(),
            TTVNetClient.CompletionListener { _, _ -> answered = true })
        // After cancel the state reads 3, and the listener has not been called by the time enqueue
        // returns.
        assertEquals(3, client.state)
        assertEquals(false, answered)
    }
}
