/*
 * Parses JSON into the given class with a new Gson, returning null after printing any exception.
 */
package app.network

import com.google.gson.Gson

object JsonParser {
    fun <T> fromJson3(json: String, classOfT: Class<T>): T? {
        return try {
            Gson().fromJson(json, classOfT)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
