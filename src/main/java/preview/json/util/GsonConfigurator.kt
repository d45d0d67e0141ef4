package preview.json.util

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/** Reads a JSON list of the given type; null when the text is no such list. */
object GsonConfigurator {
    fun getGson(): Gson = Gson()

    fun <T> fromJson(json: String?, type: Class<T>): List<T>? = runCatching {
        Gson().fromJson<List<T>>(json, TypeToken.getParameterized(List::class.java, type).type)
    }.getOrNull()
}
