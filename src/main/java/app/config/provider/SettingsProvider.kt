package app.config.provider

import app.config.model.RemoteConfig
import app.trigger.unlock.ULM

/** The unlock scene's display rule, from the remote config's params: the rule under [ULM.key], the daily maximum under [ULM.group]. */
class SettingsProvider : CountLimitRecorder.BaseConfig() {
    override val recordKey: String get() = RemoteConfig.getString(ULM.key)
    override val maxDisplayCount: Int get() = RemoteConfig.getInt(ULM.group, 0)
}
