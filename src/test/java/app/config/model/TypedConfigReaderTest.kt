/*
 * Serves a fixed config at /appCfg/v32 from a local server, has AppConfigManager fetch it, then
 * reads it back through TypedConfigReader's typed getters. Each getter turns the stored string
 * into its type or returns the given default. "42" gives 42, "0" gives false, the unparsable "x"
 * gives the float default 1.5, and a missing key gives 7.
 */
package app.config.model

import androidx.test.core.app.ApplicationProvider
import app.api.model.ApiResponse
import app.api.service.AppConfigManager
import app.files.theme.AppHolder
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
class TypedConfigReaderTest {

    @Test
    fun readsTypedValuesOfTheConfigThatTheServerSends() {
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/appCfg/v32") { exchange ->
            val body = """{"errno":0,"data":{"params":{"n":"42","on":"0","f":"x"}}}""".toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        // Redirects the manager's requests to the local server; the property is cleared in
        // finally.
        System.setProperty("app.server", "http://127.0.0.1:${server.address.port}")
        try {
            AppHolder.init(ApplicationProvider.getApplicationContext())
            val manager = AppConfigManager.getInstance()
            // An empty ApiResponse is rejected, so updateConfig returns false before any real
            // config has arrived.
            assertFalse(manager.updateConfig(ApiResponse()))
            assertTrue(runBlocking { manager.requestConfig(true) })
            assertEquals(42, TypedConfigReader.getInt("n", 1))
            assertFalse(TypedConfigReader.getBoolean("on", true))
            assertEquals(1.5f, TypedConfigReader.getFloat("f", 1.5f))
            assertEquals(7L, TypedConfigReader.getLong("missing", 7L))
        } finally {
            System.clearProperty("app.server")
            server.stop(0)
        }
    }
}
