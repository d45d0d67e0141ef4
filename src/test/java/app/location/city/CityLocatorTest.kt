/*
 * Tests CityLocator and HomeLocator with a city already stored in KvLite. The first test checks
 * that the stored IP city is returned while its interval lasts. The second sends the weather load
 * to a local HTTP server that always answers 500, and checks that the failure reaches no global
 * RxJava error handler.
 */
package app.location.city

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.kv.repo.KvLite
import app.lifecycle.queue.AppContextHolder
import app.weather.entity.CityInfo
import com.google.gson.Gson
import com.sun.net.httpserver.HttpServer
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
class CityLocatorTest {

    @Test
    fun answersTheStoredIpCityWhileItsIntervalLasts() {
        AppContextHolder.provider.attach(ApplicationProvider.getApplicationContext<Application>()) { Gson() }
        // The stored city that the locator reads from the "city:ip:located" key.
        KvLite.putObject("city:ip:located", CityInfo().apply { name = "Hangzhou"; adCodeAmap = "330100" })
        // An interval of 3,600,000 ms, which is one hour, so the stored city is still within its
        // interval.
        KvLite.putLong("city:located:inv:time", 3_600_000L)

        // Blocks until the first city is emitted.
        val city = CityLocator.loadCachedIpCity().blockingFirst()

        assertEquals("Hangzhou", city.name)
        assertEquals("330100", city.adCodeAmap)
    }

    @Test
    fun aFailedWeatherLoadDoesNotReachTheGlobalErrorHandler() {
        AppContextHolder.provider.attach(ApplicationProvider.getApplicationContext<Application>()) { Gson() }
        KvLite.putObject("city:ip:located", CityInfo().apply { name = "Hangzhou"; adCodeAmap = "330100"; lng = "120.2"; lat = "30.3" })
        KvLite.putLong("city:located:inv:time", 3_600_000L)
        // the forecast server answers with an error
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            exchange.sendResponseHeaders(500, -1)
            exchange.close()
        }
        server.start()
        // Sends the app's requests to the local server for the length of the test.
        System.setProperty("app.server", "http://127.0.0.1:${server.address.port}")
        val errors = mutableListOf<Throwable>()
        // Collects any error that reaches RxJava's global handler, so the assertion can show it
        // instead of the default handler rethrowing it.
        RxJavaPlugins.setErrorHandler { errors += it }
        try {
            HomeLocator.loadWeather()
            // the steps hand over between the io and the main thread
            val end = System.currentTimeMillis() + 3000
            // Waits up to three seconds. On each pass it runs the main looper's queued tasks so
            // that steps moved to the main thread can finish. It stops early if an error arrives.
            while (errors.isEmpty() && System.currentTimeMillis() < end) {
                ShadowLooper.idleMainLooper()
                Thread.sleep(20)
            }
            assertEquals(emptyList<Throwable>(), errors)
        } finally {
            // Undoes the handler, the property and the server in every case, so later tests do not
            // inherit them.
            RxJavaPlugins.reset()
            System.clearProperty("app.server")
            server.stop(0)
        }
    }
}
