package app.base.data.json.parse

import com.google.gson.Gson

/** Parses JSON text into the models that call it, through Gson. */
object JsonConverter {
    private val gson = Gson()

    fun <T> fromJson(json: String, type: Class<T>): T = gson.fromJson(json, type)
}
