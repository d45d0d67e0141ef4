/*
 * Gives the base count store TaHandle's key names for the record prefix, time, count and daily
 * count.
 */
package app.scenes.trigger.dialog

import app.config.provider.CountLimitRecorder

/** [TaHandle]'s display counts, under its own keys. */
class SimpleCountRepository : CountLimitRecorder.SimpleCountRepository() {
    /**
     * Custom getters, so each read asks TaHandle afresh.
     */
    override val recordKeyPrefix: String get() = TaHandle.sessionKey
    override val timeKey: String get() = TaHandle.timeKey
    override val countKey: String get() = TaHandle.countKey
    override val dailyCountKey: String get() = TaHandle.dayKey
}
