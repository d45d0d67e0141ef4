package app.time.model.util

/** The time model's saved strings: the app's key-value store (app.json.KeyValueStore). */
object KeyValueStore {
    fun getString(key: String): String = app.json.KeyValueStore.get(key) ?: ""

    fun putString(key: String, value: String) = app.json.KeyValueStore.put(key, value)
}
