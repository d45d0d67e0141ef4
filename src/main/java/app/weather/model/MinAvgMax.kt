/*
 * Adds generic min, avg and max values of type T to DateEntry; each stays null until set within
 * the class.
 */
package app.weather.model

import app.json.annotation.FieldName
import app.weather.entity.DateEntry

open class MinAvgMax<T> : DateEntry() {
    @field:FieldName("min")
    var min: T? = null
        private set
    @field:FieldName("avg")
    var avg: T? = null
        private set
    @field:FieldName("max")
    var max: T? = null
        private set
}
