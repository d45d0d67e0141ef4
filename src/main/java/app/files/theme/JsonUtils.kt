package app.files.theme

import app.transition.shared.JsonHelper
import java.lang.reflect.Type

/** JsonHelper's Gson conversions under the names these callers use. */
object JsonUtils {
    fun toJson(obj: Any?): String = JsonHelper.toJson2(obj)

    fun <T : Any?> fromJson(json: String?, type: Type?): T? = JsonHelper.fromJson2(json, type)

    fun fromJson4(json: String?, type: Type?): Any? = JsonHelper.fromJson2<Any?>(json, type)
}
