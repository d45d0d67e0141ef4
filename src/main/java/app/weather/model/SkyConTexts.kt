/*
 * Maps sky-condition codes to short display texts through one companion function, which returns a
 * text for any input string and never throws.
 */
package app.weather.model

class SkyConTexts {
    companion object Translator {
        // Unknown codes, CLEAR_DAY and CLEAR_NIGHT all map to the default text.
        fun translate(skyCon: String): String {
            // Matching is exact and case-sensitive, so "clear_day" falls to the else branch; day
            // and night variants share one text, e.g. PARTLY_CLOUDY_NIGHT gives the same result as
            // PARTLY_CLOUDY_DAY.
            return when (skyCon) {
                "CLEAR_DAY" -> "晴"
                "CLEAR_NIGHT" -> "晴"
                "PARTLY_CLOUDY_DAY" -> "多云"
                "PARTLY_CLOUDY_NIGHT" -> "多云"
                "LIGHT_HAZE" -> "轻度雾霾"
                "MODERATE_HAZE" -> "中度雾霾"
                "HEAVY_HAZE" -> "重度雾霾"
                "CLOUDY" -> "阴"
                "LIGHT_RAIN" -> "小雨"
                "MODERATE_RAIN" -> "中雨"
                "HEAVY_RAIN" -> "大雨"
                "STORM_RAIN" -> "暴雨"
                "FOG" -> "雾"
                "LIGHT_SNOW" -> "小雪"
                "MODERATE_SNOW" -> "中雪"
                "HEAVY_SNOW" -> "大雪"
                "STORM_SNOW" -> "暴雪"
                "DUST" -> "浮尘"
                "SAND" -> "沙尘"
                "WIND" -> "大风"
                else -> "晴"
            }
        }
    }
}
