/*
 * Weather series bound to JSON keys. Each one is nullable, so a missing key leaves it null. Sky
 * conditions come as three lists of dated string values. The other series use model types or
 * untyped lists, and air quality and life indexes are single objects rather than lists.
 */
package app.weather.entity

import app.weather.model.AirQuality
import app.weather.model.DailySunTimes
import app.weather.model.FloatStats
import app.weather.model.JsonCodec
import app.weather.model.LifeIndexes
import app.weather.model.WindStats
import app.serialization.json.annotations.FieldName

class WeatherData {


    @FieldName("status")
    val status: String = ""

    @FieldName("skycon")
    val skycon: List<ValueWrapper<String>>? = null

    @FieldName("skycon_08h_20h")
    val skycon08h20h: List<ValueWrapper<String>>? = null

    @FieldName("skycon_20h_32h")
    val skycon20h32h: List<ValueWrapper<String>>? = null

    /**
     * The element type is Any, so callers must cast each entry before reading it.
     */
    @FieldName("cloudrate")
    val cloudrate: List<Any>? = null

    @FieldName("dswrf")
    val dswrf: List<Any>? = null

    @FieldName("pressure")
    val pressure: List<Any>? = null

    @FieldName("precipitation")
    val precipitation: List<Any>? = null

    @FieldName("visibility")
    val visibility: List<Any>? = null

    @FieldName("temperature")
    val temperature: List<FloatStats>? = null

    @FieldName("humidity")
    val humidity: List<JsonCodec>? = null

    @FieldName("wind")
    val wind: List<WindStats>? = null

    @FieldName("astro")
    val astro: List<DailySunTimes>? = null

    @FieldName("air_quality")
    val airQuality: AirQuality? = null

    @FieldName("life_index")
    val lifeIndex: LifeIndexes? = null
}
