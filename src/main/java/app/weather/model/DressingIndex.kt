/*
 * A DressingBase entry with an added date string, empty by default.
 */
package app.weather.model

import app.json.annotation.FieldName

class DressingIndex : DressingBase() {
    @field:FieldName("date")
    private var date: String = ""
}
