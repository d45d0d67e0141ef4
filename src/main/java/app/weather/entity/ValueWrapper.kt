/*
 * Dated entry that pairs the inherited date with a nullable typed value.
 */
package app.weather.entity

import app.serialization.json.annotations.FieldName

/**
 * 基本类型包装类
 *
 */
class ValueWrapper<T> : DateEntry() {

    @FieldName("value")
    val value: T? = null
}
