/*
 * Serializes and parses values with one shared Gson instance; the numbered variants behave the
 * same as the plain ones.
 */
package app.json

import com.google.gson.Gson
import java.lang.reflect.Type

/** JSON of this package's stored values, through Gson. */
object JsonCodec {
    val gson = Gson()

    fun toJson(value: Any?): String = gson.toJson(value)

    fun toJson4(value: Any?): String = gson.toJson(value)

    /**
     * Taking a Type rather than a Class lets generic targets such as lists keep their element
     * type.
     */
    fun <T> fromJson(json: String, type: Type): T? = gson.fromJson(json, type)

    fun <T> fromJson5(json: String, type: Type): T? = gson.fromJson(json, type)
}
