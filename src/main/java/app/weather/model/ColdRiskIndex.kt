/*
 * A ColdRiskBase entry with an added date string, empty by default.
 */
package app.weather.model

import app.json.annotation.FieldName

class ColdRiskIndex : ColdRiskBase() {
    @field:FieldName("date")
    private var date: String = ""
}
