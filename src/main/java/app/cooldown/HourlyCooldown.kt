package app.cooldown

import app.databinding.internal.layout.AppProxy
import app.files.theme.PreferenceStore
import app.strings.KeyStringDecoder
import app.strings.StringDecoder
import app.worker.plugin.PluginBase

public class HourlyCooldown : PluginBase() {
    
    // Remaining milliseconds of the current hour window, or a full hour once it has elapsed
    public override fun getCount(value: Int): Long {
        val diff: Long = System.currentTimeMillis() - getWindowMillis()
        if (diff < COOLDOWN_MILLIS) {
            return COOLDOWN_MILLIS - diff
        }
        return COOLDOWN_MILLIS
    }

    public fun getWindowMillis(): Long {
        val manager = PreferenceStore.instance
        return manager.getLong3(KeyStringDecoder.decode(byteArrayOf(), 5), 0L)
    }

    // Refreshes the config at most once per hour, and only when the proxy is initialized
    public override suspend fun execute(): Boolean {
        val currentTime = System.currentTimeMillis()
        val lastExecutionTime = getWindowMillis()
        if (currentTime - lastExecutionTime >= COOLDOWN_MILLIS) {
            if (AppProxy.isInitialized()) {
                val proxy = AppProxy
                proxy.releaseConfig()
                proxy.refreshConfig()
                setLastTimestamp(System.currentTimeMillis())
            }
        }
        return true
    }

    public fun setLastTimestamp(timestamp: Long) {
        val pref = PreferenceStore.instance
        pref.putValue(StringDecoder.decode(byteArrayOf(), 221), timestamp)
    }

    public companion object {
        private const val COOLDOWN_MILLIS: Long = 60 * 60 * 1000L
    }
}
