/*
 * Wraps Gson for JSON conversion, creating a new Gson instance on each call.
 */
package app.transition.shared

import com.google.gson.Gson
import java.lang.reflect.Type

object JsonHelper {
    fun toJson2(obj: Any?): String {
        if (obj == null) return ""
        return Gson().toJson(obj)
    }

    fun <T : Any?> fromJson2(json: String?, type: Type?): T? {
        if (json == null || type == null) return null
        try {
            return Gson().fromJson(json, type)
        } catch (e: Exception) {
            e.printStackTrace()
            // A parse failure is printed and then returned as null, the same as missing input.
            return null
        }
    }
}
