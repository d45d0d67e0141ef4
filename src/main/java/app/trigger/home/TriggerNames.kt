/*
 * Supplies the keys a count-limit repository stores under, each read from HEnv on every access.
 */
package app.trigger.home

import app.config.provider.CountLimitRecorder

class TriggerNames : CountLimitRecorder.SimpleCountRepository() {

    override val recordKeyPrefix: String get() = HEnv.pathKey
    
    override val timeKey: String get() = HEnv.prefKey
    
    override val countKey: String get() = HEnv.name
    
    override val dailyCountKey: String get() = HEnv.limitKey
}
