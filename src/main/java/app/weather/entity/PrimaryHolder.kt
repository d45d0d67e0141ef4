/*
 * Base type that holds a primary string, empty by default; subclasses add typed data.
 */
package app.weather.entity

import app.serialization.json.annotations.FieldName

/**
 * 带有Primary基础信息
 *
 */
open class PrimaryHolder<T> {

    @FieldName("primary")
    val primary: String = ""
}
