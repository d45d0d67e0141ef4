/*
 * Parsed weather result carrying daytime and nighttime per-day item lists.
 */
package app.weather.model2

import app.weather.entity.WeatherData

class WeatherResult : RawDataHolder<WeatherData>() {
    var dayItems: List<WeatherDisplayWrap>? = null
    var nightItems: List<WeatherDisplayWrap>? = null
}
