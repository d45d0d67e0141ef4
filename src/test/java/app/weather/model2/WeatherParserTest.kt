/*
 * Deserializes a one-day daily forecast into WeatherData with Gson, passes it through
 * WeatherParser.parseWeather, and checks the single display entry and the single night item that
 * result.
 */
package app.weather.model2

import app.weather.entity.WeatherData
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WeatherParserTest {

    @Test
    fun parsesOneDayOfTheDailyForecast() {
        val json = """{"status":"ok",
            "skycon":[{"date":"2024-05-01T00:00+0800","value":"CLEAR_DAY"}],
            "skycon_08h_20h":[{"date":"2024-05-01T00:00+0800","value":"CLOUDY"}],
            "skycon_20h_32h":[{"date":"2024-05-01T00:00+0800","value":"RAIN"}],
            "temperature":[{"date":"2024-05-01T00:00+0800","min":12.5,"avg":16,"max":20.4}],
            "wind":[{"avg":{"speed":10,"direction":90}}],
            "astro":[{"sunrise":{"time":"05:30"},"sunset":{"time":"18:40"}}],
            "humidity":[{"avg":0.654}],
            "air_quality":{"aqi":[{"avg":{"chn":42.4,"usa":50}}]}}"""
        val result = WeatherParser().parseWeather(Gson().fromJson(json, WeatherData::class.java))

        val day = result.displayWraps!!.single()
        // The min of 12.5 is expected as 13 and the max of 20.4 as 20, which matches rounding half
        // up to whole degrees.
        assertEquals(13, day.tempLowLv)
        assertEquals(20, day.tempHighLv)
        // The chn value 42.4 gives 42; the usa value 50 is not the one the level uses.
        assertEquals(42, day.airQualityLv)
        // A humidity of 0.654 is shown as a whole percent with a sign: 65%.
        assertEquals("65%", day.humidity)
        assertEquals("05:30", day.sunRiseTime)
        assertEquals("今天", day.dayLabel)
        // The night item takes the skycon_20h_32h value RAIN, not CLOUDY from 08h_20h and not the
        // whole-day CLEAR_DAY.
        assertEquals("RAIN", result.nightItems!!.single().weatherCode)
    }
}
