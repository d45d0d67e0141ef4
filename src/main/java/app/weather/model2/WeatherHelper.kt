/*
 * Stateless helpers turn raw readings into Chinese display text: a wind angle into a direction by
 * binary search over parallel lists, wind speed and AQI values into level indices and names, and a
 * Calendar into a relative-day or weekday label.
 */
package app.weather.model2

import java.util.Calendar

object WeatherHelper {
    /**
     * Takes degrees in 0..360; anything else, NaN included, ends as N/A. E.g. 90: the probe
     * 165..195 is above so h=3, 15..75 is below so i=2, then 75..105 matches, giving 东风; shared
     * bounds like 15 go to the first range probed.
     */
    fun getWindDirection(f: Float): String {
        // 按风向角度区间二分查找
        var i = 0
        var h = windScaleRanges.lastIndex
        while (i <= h) {
            val k = (i + h) ushr 1
            val interval = windScaleRanges[k]
            if (interval.contains(f)) {
                return windDirections[k] + "风"
            } else if (f < interval.start) {
                h = k - 1
            } else {
                i = k + 1
            }
        }
        return "N/A"
    }

    /**
     * Upper bounds are exclusive: 120 gives 2, 300 and above gives 5, and negatives give 0.
     */
    fun getAqiLevel(i: Int): Int {
        return when {
            i < 50 -> 0
            i < 100 -> 1
            i < 150 -> 2
            i < 200 -> 3
            i < 300 -> 4
            else -> 5
        }
    }

    /**
     * Returns 0..12, indexing the 13 windForceNames; e.g. 4.0 gives 3, which is 微风.
     */
    fun getWindScaleLevel(f: Float): Int {
        return when {
            f < 0.3f -> 0
            f < 1.6f -> 1
            f < 3.4f -> 2
            f < 5.5f -> 3
            f < 8.0f -> 4
            f < 10.8f -> 5
            f < 13.9f -> 6
            f < 17.2f -> 7
            f < 20.8f -> 8
            f < 24.5f -> 9
            f < 28.5f -> 10
            f < 32.7f -> 11
            else -> 12
        }
    }

    fun getWindForce(f: Float): String {
        return windForceNames[getWindScaleLevel(f)]
    }

    fun getAirQuality(i: Int): String {
        return airQualityNames[getAqiLevel(i)]
    }

    fun formatWeekday(calendar: Calendar): String {
        return formatDayName(calendar, false)
    }

    fun formatDayName(calendar: Calendar, z: Boolean): String {
        val calendar2 = Calendar.getInstance()
        if (z) {
            // Fields 6 and 7 are Calendar.DAY_OF_YEAR and DAY_OF_WEEK. E.g. target 1 Jan, now 31
            // Dec of a 365-day year: 1 - 365 = -364, plus 365 gives 1, so 明天.
            var difference = calendar.get(6) - calendar2.get(6)
            // 跨年时用相邻年份的天数修正差值
            val yearDifference = calendar.get(Calendar.YEAR) - calendar2.get(Calendar.YEAR)
            if (yearDifference == 1) {
                difference += calendar2.getActualMaximum(Calendar.DAY_OF_YEAR)
            } else if (yearDifference == -1) {
                difference -= calendar.getActualMaximum(Calendar.DAY_OF_YEAR)
            }
            val relativeDayLabel = when (difference) {
                -1 -> "昨天"
                0 -> "今天"
                1 -> "明天"
                2 -> "后天"
                else -> null
            }

            // Offsets outside -1..2 fall back to the weekday.
            if (relativeDayLabel != null) {
                return relativeDayLabel
            }
        }

        return when (calendar.get(7)) {
            1 -> "周日"
            2 -> "周一"
            3 -> "周二"
            4 -> "周三"
            5 -> "周四"
            6 -> "周五"
            7 -> "周六"
            else -> "~"
        }
    }

    private val heatLevels = listOf("极热", "极热", "很热", "热", "温暖", "凉爽", "冷", "寒冷", "寒冷")
    private val occurrenceLevels = listOf("少发", "较易发", "易发", "极易发")
    private val uvLevels =
        listOf("无", "很弱", "很弱", "弱", "弱", "中等", "中等", "强", "强", "很强", "很强", "极强")
    /**
     * Keep sorted, contiguous and index-aligned with windDirections; north sits at both ends to
     * cover the wrap past 360.
     */
    private val windScaleRanges = listOf(
        0f..15f,
        15f..75f,
        75f..105f,
        105f..165f,
        165f..195f,
        195f..255f,
        255f..285f,
        285f..345f,
        345f..360f
    )
    private val windDirections = listOf("北", "东北", "东", "东南", "南", "西南", "西", "西北", "北")
    private val windForceNames = arrayOf(
        "无风",
        "软风",
        "轻风",
        "微风",
        "和风",
        "劲风",
        "强风",
        "疾风",
        "大风",
        "烈风",
        "狂风",
        "暴风",
        "飓风"
    )
    private val airQualityNames = arrayOf("优", "良", "轻污染", "中污染", "重污染", "重污染")
}
