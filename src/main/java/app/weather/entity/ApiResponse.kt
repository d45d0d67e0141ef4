/*
 * Generic wrapper for a JSON API reply. Each field is bound to a snake_case key through FieldName
 * and defaults to an empty string or zero, and the typed payload sits in result, which is null
 * when absent.
 */
package app.weather.entity

import app.serialization.json.annotations.FieldName

/**
 * 响应数据包装
 *
 */
open class ApiResponse<T> {

    @FieldName("api_status")
    val apiStatus: String = ""

    @FieldName("lang")
    val lang: String = ""

    @FieldName("unit")
    val unit: String = ""

    @FieldName("tzshift")
    val tzShift: Int = 0

    @FieldName("timezone")
    val timezone: String = ""

    @FieldName("server_time")
    val serverTime: Long = 0

    @FieldName("location")
    val location: FloatArray = floatArrayOf(0f, 0f)

    @FieldName("api_version")
    val apiVersion: String = ""

    @FieldName("status")
    val status: String = ""

    @FieldName("result")
    val result: T? = null
}
