package app.location.city

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.kv.repo.KvLite
import app.lifecycle.queue.AppContextHolder
import app.weather.entity.CityInfo
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CityLocatorTest {

    @Test
    fun answersTheStoredIpCityWhileItsIntervalLasts() {
        AppContextHolder.provider.attach(ApplicationProvider.getApplicationContext<Application>()) { Gson() }
        KvLite.putObject("city:ip:located", CityInfo().apply { name = "Hangzhou"; adCodeAmap = "330100" })
        KvLite.putLong("city:located:inv:time", 3_600_000L)

        val city = CityLocator.loadCachedIpCity().blockingFirst()

        assertEquals("Hangzhou", city.name)
        assertEquals("330100", city.adCodeAmap)
    }
}
