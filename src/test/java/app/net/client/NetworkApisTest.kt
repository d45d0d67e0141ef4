/*
 * Sends the IP lookup request to a local HTTP server and checks that its JSON answer passes the
 * response interceptor. The answer comes back as a successful result that keeps the server's
 * message.
 */
package app.net.client

import androidx.test.core.app.ApplicationProvider
import app.files.theme.AppHolder
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
class NetworkApisTest {

    @Test
    fun ipLookupAnswerPassesTheResponseInterceptor() {
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // Answers the IP lookup path with a JSON body whose code is 200.
        server.createContext("/cy/getIpInfo") { exchange ->
            val body = """{"code":200,"message":"ok","data":{}}""".toByteArray()
            // The body length is declared up front, so the client reads exactly that many bytes.
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        // Sends the app's requests to this server for the length of the test.
        System.setProperty("app.server", "http://127.0.0.1:${server.address.port}")
        try {
            // Initialises AppHolder before NetworkApis.instance is first used.
            AppHolder.init(ApplicationProvider.getApplicationContext())
            // getIpInfo is a suspend call, so runBlocking waits for its result.
            val answer = runBlocking { NetworkApis.instance.ipInfoService.getIpInfo() }
            assertTrue(answer.isSuccess())
            assertEquals("ok", answer.message)
        } finally {
            // Clears the property and stops the server even when an assertion fails.
            System.clearProperty("app.server")
            server.stop(0)
        }
    }
}
