/*
 * Holds a nullable list of AqiStats, readable outside but set only within the class.
 */
package app.weather.model

import app.json.annotation.FieldName

class AirQuality {
    @field:FieldName("aqi")
    var aqi: List<AqiStats>? = null
        private set
    @field:FieldName("pm25")
    private var pm25: List<Any>? = null
}
