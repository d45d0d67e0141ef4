/*
 * A SunTimes entry with an added date string, empty by default.
 */
package app.weather.model

import app.json.annotation.FieldName

class DailySunTimes : SunTimes() {
    @field:FieldName("date")
    private var date: String = ""
}
