/*
 * Holds float values under the chn and usa keys, both zero by default, and only chn is publicly
 * readable.
 */
package app.weather.model

import app.json.annotation.FieldName

class DualUnitValue {
    @field:FieldName("chn")
    var chn: Float = 0f
        private set
    @field:FieldName("usa")
    private var usa: Float = 0f
}
