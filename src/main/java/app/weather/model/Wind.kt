/*
 * Holds wind speed and direction as floats, zero by default, set only within the class.
 */
package app.weather.model

import app.json.annotation.FieldName

open class Wind {
    @field:FieldName("speed")
    var speed: Float = 0f
        private set
    @field:FieldName("direction")
    var direction: Float = 0f
        private set
}
