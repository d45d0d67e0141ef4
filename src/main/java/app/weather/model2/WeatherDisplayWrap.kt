/*
 * Holds one weather entry's display values, which Gson serializes under short JSON keys, while
 * @Transient members such as the icon, dates, labels and caches stay out of JSON. Text values are
 * CharSequence and level values plain Ints. calendarText and isRelativeDay are derived on read
 * from calender and dayLabel, so those must be set first. equals and hashCode cover the same field
 * set, which leaves out the three temperature levels, weatherIcon and daySummary, so objects
 * differing only there compare equal.
 */
package app.weather.model2

import com.google.gson.annotations.SerializedName
import java.util.Calendar
import java.util.Date

/**
 * 天气显示实体包装类
 */
class WeatherDisplayWrap {
    @SerializedName("tlv")
    var tempLv /* 温度等级 */ = 0

    @SerializedName("thlv")
    var tempHighLv /* 温度等级 */ = 0

    @SerializedName("tllv")
    var tempLowLv /* 温度等级 */ = 0

    /**
     * 天气显示相关字段
     */
    @SerializedName("t")
    var temperature /* 温度 */ : CharSequence = ""

    @SerializedName("tl")
    var temperatureLow: CharSequence = ""

    @SerializedName("th")
    var temperatureHigh: CharSequence = ""

    @SerializedName("wc")
    var weatherCode /* 天气代码 */ : CharSequence = ""

    @SerializedName("wn")
    var weatherName /* 天气名称 */ : CharSequence = ""

    @Transient
    var weatherIcon /* 天气图标 */ = 0

    @SerializedName("hu")
    var humidity /* 湿度 */ : CharSequence = ""

    @SerializedName("pr")
    var pressure /* 气压 */ : CharSequence = ""

    @SerializedName("wd")
    var windDirect /* 风向 */ : CharSequence = ""

    @SerializedName("wi")
    var wind /* 风力 */ : CharSequence = ""

    @SerializedName("wlv")
    var windLv /* 风力等级 */ = 0

    @SerializedName("uv")
    var uv /* 紫外线 */ : CharSequence = ""

    @SerializedName("aqilv")
    var airQualityLv /* 空气质量等级 */ = 0

    @SerializedName("aqi")
    var airQuality /* 空气质量 */ : CharSequence = ""

    @SerializedName("vis")
    var visibility /* 能见度 */ : CharSequence = ""

    @SerializedName("srt")
    var sunRiseTime /* 日出时间 */ : CharSequence = ""

    @SerializedName("sst")
    var sunSetTime /* 日落时间 */ : CharSequence = ""

    @Transient
    var futureAlert /* 预警信息 */ : CharSequence = ""

    /**
     * Only calender feeds calendarText; date is carried alongside and only compared.
     */
    @Transient
    var date /* 日期 */: Date? = null

    @Transient
    var calender /* 日期 */: Calendar? = null

    @SerializedName("h")
    var hour /* 小时预报 */ : CharSequence = ""

    @SerializedName("d")
    var day /* 天 */ : CharSequence = ""

    @Transient
    var daySummary: CharSequence = ""

    /**
     * Computes the weekday text (e.g. 周一) from calender on first read and caches it; while
     * calender is null it returns an empty string and retries on the next read, but once filled,
     * later changes to calender do not refresh it.
     */
    val calendarText: String /* 日期文字 星期 */
        get() {
            if (cachedDateText.isEmpty()) {
                calender?.let {
                    cachedDateText = WeatherHelper.formatWeekday(it)
                }
            }
            return cachedDateText
        }

    /**
     * The empty string doubles as the not-yet-computed marker for calendarText.
     */
    @Transient
    private var cachedDateText: String = ""

    @Transient
    var isRelativeDay: Boolean = false /* 是否为今天/明天/后天 */
        get() {
            // Recomputed from dayLabel on every read, so the stored field never lags behind it;
            // e.g. dayLabel 明天 gives true, while 周三 or 昨天 gives false.
            field = when (dayLabel) {
                "今天", "明天", "后天" -> true
                else -> false
            }
            return field
        }
        /**
         * No outside code can assign it, and the getter overwrites the field anyway.
         */
        private set

    @SerializedName("lifeLv")
    var comfortLv: CharSequence = ""

    @SerializedName("coldLv")
    var coldLv /* 感冒指数 */ : CharSequence = ""

    @SerializedName("carWashingLv")
    var carWashingLv /* 洗车指数 */ : CharSequence = ""

    @SerializedName("dressingLv")
    var dressingLv /* 穿衣指数 */ : CharSequence = ""

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as WeatherDisplayWrap

        // Text fields compare through their own equals, so a String and another CharSequence with
        // identical characters count as different.
        if (temperature != other.temperature) return false
        if (temperatureLow != other.temperatureLow) return false
        if (temperatureHigh != other.temperatureHigh) return false
        if (weatherCode != other.weatherCode) return false
        if (weatherName != other.weatherName) return false
        if (humidity != other.humidity) return false
        if (pressure != other.pressure) return false
        if (windDirect != other.windDirect) return false
        if (wind != other.wind) return false
        if (windLv != other.windLv) return false
        if (uv != other.uv) return false
        if (airQualityLv != other.airQualityLv) return false
        if (airQuality != other.airQuality) return false
        if (visibility != other.visibility) return false
        if (sunRiseTime != other.sunRiseTime) return false
        if (sunSetTime != other.sunSetTime) return false
        if (futureAlert != other.futureAlert) return false
        if (date != other.date) return false
        if (calender != other.calender) return false
        if (hour != other.hour) return false
        if (day != other.day) return false
        if (comfortLv != other.comfortLv) return false
        if (coldLv != other.coldLv) return false
        // Reading calendarText on both sides can fill their caches as a side effect; it and
        // isRelativeDay stand in for the weekday and dayLabel, so two different non-relative
        // labels still compare equal.
        if (calendarText != other.calendarText) return false
        if (isRelativeDay != other.isRelativeDay) return false
        if (carWashingLv != other.carWashingLv) return false
        if (dressingLv != other.dressingLv) return false
        return true
    }

    override fun hashCode(): Int {
        // 31-multiplier accumulation over the same fields as equals, so equal objects hash alike;
        // Int levels enter directly and Int overflow simply wraps.
        var result = temperature.hashCode()
        result = 31 * result + temperatureLow.hashCode() // 非Lv字段
        result = 31 * result + temperatureHigh.hashCode()
        result = 31 * result + weatherCode.hashCode()
        result = 31 * result + weatherName.hashCode()
        result = 31 * result + humidity.hashCode()
        result = 31 * result + pressure.hashCode()
        result = 31 * result + windDirect.hashCode()
        result = 31 * result + wind.hashCode()
        result = 31 * result + windLv // Lv字段
        result = 31 * result + uv.hashCode()
        result = 31 * result + airQualityLv // Lv字段
        result = 31 * result + airQuality.hashCode()
        result = 31 * result + visibility.hashCode()
        result = 31 * result + sunRiseTime.hashCode()
        result = 31 * result + sunSetTime.hashCode()
        result = 31 * result + futureAlert.hashCode()
        // Nullable date fields contribute 0 when absent.
        result = 31 * result + (date?.hashCode() ?: 0)
        result = 31 * result + (calender?.hashCode() ?: 0)
        result = 31 * result + hour.hashCode()
        result = 31 * result + day.hashCode()
        result = 31 * result + comfortLv.hashCode() // 非Lv字段
        result = 31 * result + coldLv.hashCode()
        result = 31 * result + calendarText.hashCode()
        result = 31 * result + isRelativeDay.hashCode()
        result = 31 * result + carWashingLv.hashCode()
        result = 31 * result + dressingLv.hashCode()
        return result
    }

    /**
     * Free-form label that drives isRelativeDay; only 今天, 明天 and 后天 mark a relative day, matching
     * the labels formatDayName returns for offsets 0 to 2.
     */
    @Transient
    var dayLabel: String = "" /* 当天标签 */

    /**
     * Leaves out daySummary, dayLabel and the derived calendarText and isRelativeDay, so it does
     * not touch the date cache.
     */
    override fun toString(): String {
        return "WeatherDisplayWrap(tempLv=$tempLv, tempHighLv=$tempHighLv, tempLowLv=$tempLowLv, temperature=$temperature, temperatureLow=$temperatureLow, temperatureHigh=$temperatureHigh, weatherCode=$weatherCode, weatherName=$weatherName, weatherIcon=$weatherIcon, humidity=$humidity, pressure=$pressure, windDirect=$windDirect, wind=$wind, windLv=$windLv, uv=$uv, airQualityLv=$airQualityLv, airQuality=$airQuality, visibility=$visibility, sunRiseTime=$sunRiseTime, sunSetTime=$sunSetTime, futureAlert=$futureAlert, date=$date, calender=$calender, hour=$hour, day=$day, comfortLv=$comfortLv, coldLv=$coldLv, carWashingLv=$carWashingLv, dressingLv=$dressingLv)"
    }

}
