package app.config.provider

import app.trigger.unlock.ULM

/** The unlock scene's display counts, kept in KvLite under [ULM]'s keys. */
class AppInfoProvider : CountLimitRecorder.SimpleCountRepository() {
    override val recordKeyPrefix: String get() = ULM.key
    override val timeKey: String get() = ULM.type
    override val countKey: String get() = ULM.name
    override val dailyCountKey: String get() = ULM.group
}
