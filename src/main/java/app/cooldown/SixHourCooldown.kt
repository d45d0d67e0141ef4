/*
 * Reports how much of a configurable cooldown window is left and runs an automatic config request.
 * The remaining time is measured from a timestamp kept in PreferenceStore. The window length comes
 * from TypedConfigReader in seconds, defaults to six hours, and is converted to milliseconds.
 * execute logs the shared companion callCount and passes callCount > 0 to requestAutoConfig;
 * setEnabled is what raises that count. isReady holds the plugin back while StartGate reports
 * blocked.
 */
package app.cooldown

import app.api.service.AppConfigManager
import app.config.model.TypedConfigReader
import app.files.theme.PreferenceStore
import app.launch.worker.StartGate
import app.strings.KeyStringDecoder
import app.strings.StringDecoder
import app.token.reflect.LabelProvider
import app.worker.plugin.PluginBase

public class SixHourCooldown : PluginBase() {
    
    // Remaining milliseconds of the current window, or the full window once it has elapsed
    public override fun getCount(value: Int): Long {
        val l: Long = getLastTimestamp()
        val currentTime: Long = System.currentTimeMillis()
        val cooldownMillis: Long = getWindowMillis()
        val timeSinceLast: Long = currentTime - l
        // Because the test is <=, the exact boundary returns 0. For example, a last run one hour
        // ago in a six-hour window leaves five hours; a stored 0 returns the full window.
        if (timeSinceLast <= cooldownMillis) {
            return cooldownMillis - timeSinceLast
        }
        return cooldownMillis
    }

    public fun getWindowMillis(): Long {
        val defaultCooldownMillis: Long = 6 * 60 * 60 * 1000L
        // The default becomes 21600 seconds; multiplying by 1000 gives 21,600,000 ms.
        val baseTime: Long = TypedConfigReader.getLongDefault(defaultCooldownMillis / 1000)
        return baseTime * 1000
    }

    public override suspend fun execute(): Boolean {
        LabelProvider.instance.logAd(StringDecoder.decode(byteArrayOf(), 194), StringDecoder.decode(byteArrayOf(), 241) + callCount)
        val manager = AppConfigManager.AppInfoUpdateAction.getInstance()
        return manager.requestAutoConfig(callCount > 0)
    }

    public fun getLastTimestamp(): Long {
        val pref = PreferenceStore.instance
        return pref.getLong3(KeyStringDecoder.decode(byteArrayOf(), 136), 0L)
    }

    public override fun setEnabled(enabled: Boolean) {
        // The enabled flag is ignored; each call only increments the counter that all instances
        // share.
        callCount++
    }

    public override fun isReady(): Boolean {
        val blocked = StartGate.instance.isBlocked()
        return !blocked
    }

    public companion object {
        public var callCount: Int = 0
    }
}
