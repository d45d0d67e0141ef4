/*
 * Holds sunrise and sunset times, each in its own nested holder with a time string that is empty
 * by default; both holders start non-null, so reads need no null check.
 */
package app.weather.model

import app.json.annotation.FieldName

open class SunTimes {
    @field:FieldName("sunrise")
    var sunrise: Sunrise = Sunrise()
        private set
    @field:FieldName("sunset")
    var sunset: Sunset = Sunset()
        private set

    class Sunrise {
        @field:FieldName("time")
        var time: String = ""
            private set
    }

    class Sunset {
        @field:FieldName("time")
        var time: String = ""
            private set
    }
}
