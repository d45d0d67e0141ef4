/*
 * Base type that carries a date string, which is empty when the key is absent.
 */
package app.weather.entity

import app.serialization.json.annotations.FieldName

/**
 * 时间类型基类
 *
 */
open class DateEntry {

    @FieldName("date")
    val date: String = ""
}
