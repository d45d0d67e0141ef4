package app.trigger.home

import app.config.provider.CountLimitRecorder

class TriggerNames : CountLimitRecorder.SimpleCountRepository() {

    override fun getRecordKeyPrefix(): String = HEnv.pathKey
    
    override fun getTimeKey(): String = HEnv.prefKey
    
    override fun getCountKey(): String = HEnv.name
    
    override fun getDailyCountKey(): String = HEnv.limitKey
}
