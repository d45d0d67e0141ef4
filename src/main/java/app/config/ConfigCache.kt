package app.config

import android.content.Context
import android.content.SharedPreferences
import app.lifecycle.queue.AppContextHolder
import com.google.gson.Gson

/** The last online config that the server gave, kept as JSON in the app's preferences. */
object ConfigCache {
    const val KEY_CONFIG = "online_config"

    @JvmField
    val prefs: Lazy<SharedPreferences> = lazy {
        AppContextHolder.AppContextProvider.provide().getSharedPreferences("safe_data_config", Context.MODE_PRIVATE)
    }

    fun readCached(): CachedConfig? = prefs.value.getString(KEY_CONFIG, null)?.let { CachedConfig(it) }
}

/** A config read back from the cache. */
class CachedConfig(private val json: String) {
    fun toConfig(): OnlineConfig? = try {
        Gson().fromJson(json, OnlineConfig::class.java)
    } catch (e: Exception) {
        null
    }
}

/** Writes a config into the cache's editor. */
class SaveConfigAction(private val config: OnlineConfig) : (SharedPreferences.Editor) -> Unit {
    override fun invoke(editor: SharedPreferences.Editor) {
        editor.putString(ConfigCache.KEY_CONFIG, Gson().toJson(config))
    }
}
