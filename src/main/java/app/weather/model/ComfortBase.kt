/*
 * Holds an integer index, default zero, and a non-null desc, empty by default and privately set.
 */
package app.weather.model

import app.json.annotation.FieldName

open class ComfortBase {
    @field:FieldName("index")
    private var index: Int = 0
    @field:FieldName("desc")
    var desc: String = ""
        private set
}
