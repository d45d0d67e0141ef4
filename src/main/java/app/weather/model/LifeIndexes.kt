/*
 * Groups five nullable lists of dated index entries (car washing, ultraviolet, cold risk, dressing
 * and comfort), each readable outside but set only within the class.
 */
package app.weather.model

import app.json.annotation.FieldName

class LifeIndexes {
    @field:FieldName("carWashing")
    var carWashing: List<CarWashIndex>? = null
        private set
    @field:FieldName("ultraviolet")
    var ultraviolet: List<UltravioletIndex>? = null
        private set
    @field:FieldName("coldRisk")
    var coldRisk: List<ColdRiskIndex>? = null
        private set
    @field:FieldName("dressing")
    var dressing: List<DressingIndex>? = null
        private set
    @field:FieldName("comfort")
    var comfort: List<ComfortIndex>? = null
        private set
}
