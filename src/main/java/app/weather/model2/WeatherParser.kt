/*
 * Turns raw WeatherData into a WeatherResult with three parallel per-day lists: full-day display
 * items, daytime sky items and nighttime sky items. parseWeather takes the loop count from skycon
 * and builds one entry per list for each index. Every such index must therefore exist in
 * temperature, wind, astro, skycon08h20h and skycon20h32h too. Those fields are force-unwrapped,
 * while air quality, life indices and humidity are optional.
 */
package app.weather.model2

import app.weather.entity.WeatherData
import app.weather.model.SkyConTexts
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import kotlin.math.roundToInt

class WeatherParser {

    init {
        // created but never used
        DecimalFormat("#.#")
    }

    /**
     * SimpleDateFormat is not thread-safe, so every use of dayFormat and timeFormat is wrapped in
     * synchronized on that formatter.
     */
    private val dayFormat = SimpleDateFormat("MM/dd")

    private fun intToString(value: Int): String {
        return value.toString()
    }

    private fun buildDay(data: WeatherData, index: Int): WeatherDisplayWrap {
        val item = WeatherDisplayWrap()

        data.temperature!!.let {
            val temp = it[index]
            // Values are rounded with ties toward positive infinity, e.g. 12.5 becomes 13 and -2.5
            // becomes -2.
            item.tempLowLv = temp.min!!.toFloat().roundToInt()
            item.tempHighLv = temp.max!!.toFloat().roundToInt()
            item.temperatureLow = intToString(item.tempLowLv)
            item.temperatureHigh = intToString(item.tempHighLv)
        }

        data.wind!!.let {

            val item2 = it[index]
            val speed = item2.avg!!.speed
            val windHelper = WeatherHelper

            item.wind = windHelper.getWindForce(speed)
            item.windLv = windHelper.getWindScaleLevel(speed)
            val direction = item2.avg!!.direction
            item.windDirect = windHelper.getWindDirection(direction.toFloat())
        }

        // With no aqi list, both air quality fields keep their defaults; the level is the rounded
        // chn average.
        data.airQuality?.aqi?.let {
            val item2 = it[index]
            item.airQualityLv = item2.avg!!.chn.toFloat().roundToInt()
            item.airQuality = WeatherHelper.getAirQuality(item.airQualityLv)
        }

        data.skycon!!.let {
            val item2 = it[index]
            // Text must match yyyy-MM-dd'T'HH:mmZ, where Z takes a numeric offset such as +0800;
            // any other form makes parse throw ParseException.
            item.date = synchronized(timeFormat) { timeFormat.parse(item2.date) }
            item.day = synchronized(dayFormat) { dayFormat.format(item.date) }
            item.calender = Calendar.getInstance().also { it.timeInMillis = item.date!!.time }
            item.weatherCode = item2.value!!
            item.weatherName = SkyConTexts.translate(item2.value!!)
        }

        data.astro!!.let {
            val item2 = it[index]
            if (item2 != null) {
                item.sunRiseTime = item2.sunrise.time
                item.sunSetTime = item2.sunset.time
            }
        }

        // Each life index falls back to empty text when its list or desc is null, but an index
        // past the list's end still throws.
        item.uv = data.lifeIndex?.ultraviolet?.get(index)?.desc ?: ""
        item.comfortLv = data.lifeIndex?.comfort?.get(index)?.desc ?: ""
        item.coldLv = data.lifeIndex?.coldRisk?.get(index)?.desc ?: ""
        item.dressingLv = data.lifeIndex?.dressing?.get(index)?.desc ?: ""
        item.carWashingLv = data.lifeIndex?.carWashing?.get(index)?.desc ?: ""
        // Indices 0, 1 and 2 get fixed today, tomorrow and day-after labels; later days use
        // calendarText.
        item.dayLabel = when (index) {
            0 -> "今天"
            1 -> "明天"
            2 -> "后天"
            else -> item.calendarText
        }
        data.humidity?.let {
            val item2 = it[index]
            val avgS = item2?.avg
            // Humidity is a fraction scaled to a percentage, e.g. 0.634 becomes 63.4, rounds to 63
            // and is shown as 63%.
            if (avgS != null) item.humidity = "${(avgS * 100).roundToInt()}%"
        }

        return item
    }

    private fun buildHalfDay(data: WeatherData, day: Boolean, index: Int): WeatherDisplayWrap {
        // With day true the 08h–20h list is read, otherwise the 20h–32h list.
        val list = if (day) data.skycon08h20h!! else data.skycon20h32h!!
        val item = WeatherDisplayWrap()
        val it = list[index]
        // Unlike buildDay, day here keeps the raw date string instead of the MM/dd label.
        item.day = it.date
        item.date = synchronized(timeFormat) { timeFormat.parse(it.date) }
        item.calender = Calendar.getInstance().also { it.timeInMillis = item.date!!.time }
        item.weatherCode = it.value!!
        item.weatherName = SkyConTexts.translate(it.value!!)
        return item
    }

    fun parseWeather(raw: WeatherData): WeatherResult {
        val result = WeatherResult()
        // A null skycon gives size 0, so the result gets three empty lists and no per-day field is
        // read.
        val size = raw.skycon?.size ?: 0
        val dayItems = ArrayList<WeatherDisplayWrap>(size)
        val dayDayItems = ArrayList<WeatherDisplayWrap>(size)
        val nightDayItems = ArrayList<WeatherDisplayWrap>(size)
        // The lists are attached before the loop and filled in place, so index i in all three
        // describes the same day.
        result.displayWraps = dayItems
        result.dayItems = dayDayItems
        result.nightItems = nightDayItems
        for (i in 0 until size) {
            dayItems.add(buildDay(raw, i))
            dayDayItems.add(buildHalfDay(raw, true, i))
            nightDayItems.add(buildHalfDay(raw, false, i))
        }
        result.rawValue = raw
        return result
    }

    private val timeFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mmZ")


}
