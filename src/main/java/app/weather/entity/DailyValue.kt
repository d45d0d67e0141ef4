/*
 * Payload that holds the inherited primary string and a nullable typed daily value.
 */
package app.weather.entity

import app.serialization.json.annotations.FieldName

class DailyValue<T> : PrimaryHolder<T>() {

    @FieldName("daily")
    val daily: T? = null
}
