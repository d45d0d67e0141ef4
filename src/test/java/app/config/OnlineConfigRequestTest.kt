/*
 * Drives ConfigRepository.requestOnlineConfig against a local HTTP server whose JSON code field
 * the test switches. A 500 reply with nothing cached leaves the fallback config current and writes
 * nothing to ConfigCache. A 200 reply becomes current and is cached. A later 500 keeps that served
 * config rather than falling back.
 */
package app.config

import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
class OnlineConfigRequestTest {

    @Test
    fun keepsTheServersConfigAndFallsBackWhenTheRequestFails() {
        // the app's start asked for it with no server to answer: the default config is in force
        val started = System.currentTimeMillis()
        // Polls for up to 20 seconds until the request made at app start settles, because current
        // stays null until then.
        while (ConfigRepository.current == null && System.currentTimeMillis() - started < 20_000) Thread.sleep(50)
        assertTrue(ConfigRepository.current!!.isFallback)

        var code = 500
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            val body = """{"code":$code,"data":{"danger":"1","time":5}}""".toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        // Port 0 lets the system pick a free port. The app.server property points the requests at
        // it and is cleared in finally, so later tests are unaffected.
        System.setProperty("app.server", "http://127.0.0.1:${server.address.port}")
        try {
            // failing with nothing cached first, so that a request of the start still on its way ends the same
            ConfigCache.prefs.value.edit().clear().commit()
            runBlocking { ConfigRepository.requestOnlineConfig().join() }
            assertTrue(ConfigRepository.current!!.isFallback)
            assertFalse(ConfigCache.prefs.value.contains(ConfigCache.KEY_CONFIG))

            code = 200
            runBlocking { ConfigRepository.requestOnlineConfig().join() }
            val served = ConfigRepository.current!!
            assertEquals("1", served.danger)
            assertEquals(served, ConfigCache.readCached()!!.toConfig())

            code = 500
            runBlocking { ConfigRepository.requestOnlineConfig().join() }
            assertEquals(served, ConfigRepository.current)
        } finally {
            System.clearProperty("app.server")
            server.stop(0)
        }
    }
}
