/*
 * Holds an integer index, default zero, and a nullable desc with a private setter.
 */
package app.weather.model

import app.json.annotation.FieldName

open class IndexItem {
    @field:FieldName("index")
    private var index: Int = 0
    @field:FieldName("desc")
    var desc: String? = null
        private set
}
