package app.trigger.home

import app.config.model.RemoteConfig
import app.config.provider.CountLimitRecorder
import app.device.session.ConfigProvider

/** The home scene's limits: its display counts under [TriggerNames], its rule and daily maximum from the remote config's params. */
internal object HEnv {

    const val pathKey = "home_dialog_record"
    const val prefKey = "home_dialog_time"
    const val name = "home_dialog_today"
    const val limitKey = "home_dialog_total"

    private val recorder by lazy {
        val config = object : CountLimitRecorder.BaseConfig() {
            override val recordKey: String get() = RemoteConfig.getString(pathKey)
            override val maxDisplayCount: Int get() = RemoteConfig.getInt(limitKey, 0)
        }
        CountLimitRecorder(config, TriggerNames(), ConfigProvider.createConfig())
    }

    suspend fun isHomeDelayPassed(): Boolean = recorder.isEnabledAfterInstall()

    suspend fun isDailyLimited(): Boolean = !recorder.isDailyShowCountAllow()

    /** Whether this time passes the display rule (counting it). */
    suspend fun isDailyLimitedCached(): Boolean = recorder.checkDisplayThisTime(false)

    suspend fun updateDailyLimit(ignoreLast: Boolean) = recorder.incDailyShowCount(ignoreLast)
}
