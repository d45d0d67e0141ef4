package app.brasarel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.databinding.internal.layout.AppProxy
import app.api.service.AppConfigManager
import app.core.base.common.names.NameProvider
import app.time.model.OpenTimeManager
import app.logging.wrapper.LogWrapper
import app.strings.protect.runtime.codec.StringDecoder
import app.strings.protect.runtime.codec.TextDecoder
import app.worker.plugin.ProxyWorker

object BrasaRelScheduler {

    private val logTag = NameProvider.logTag()

    var nextTime: Long = -1L

    private val enabledState = MutableLiveData(true)

    val enabledLiveData: LiveData<Boolean>
        get() = enabledState

    private var enabled = BrasaRelStore.isOverride

    private val nextTimeStored: Long
        get() = BrasaRelStore.nextTime

    private val isRunning: Boolean
        get() = BrasaRelStore.isRunning

    fun register() {
        AppConfigManager.instance().config().observeForever(BrasaRelConfigObserver)
        AppProxy.connectedState.observeForever(BrasaRelEnabledObserver)
        reschedule()
    }

    fun scheduleAt(value: Long) {
        BrasaRelStore.nextTime = value
    }

    var isEnabled: Boolean
        get() = enabled
        set(value) {
            BrasaRelStore.isOverride = value
            enabled = value
        }

    fun setRunning(value: Boolean) {
        BrasaRelStore.isRunning = value
    }

    @Synchronized
    fun reschedule() {
        var flag = false
        if (!AppProxy.isConnected() && enabled) {
            if (!BrasaRelStore.isEnabled) {
                val running: Boolean
                if (nextTime < 0L) {
                    LogWrapper.info("$logTag${StringDecoder.decode(byteArrayOf(), 114)}$nextTime]")
                    running = false
                } else {
                    if (nextTimeStored != nextTime) {
                        scheduleAt(nextTime)
                        running = delayUntilDue()
                    } else if (nextTimeStored == nextTime && isRunning) {
                        LogWrapper.info(StringDecoder.decode(byteArrayOf(), 187))
                        running = true
                    } else {
                        running = delayUntilDue()
                    }
                }
                // BrasaRel stays enabled until the due time is reached
                flag = !running
            } else {
                LogWrapper.info(TextDecoder.decode(byteArrayOf(), 32))
            }
        }
        LogWrapper.info("${StringDecoder.decode(byteArrayOf(), 202)}$flag")
        isEnabled = flag
        enabledState.setValue(flag)
    }

    private fun delayUntilDue(): Boolean {
        val nextTimeMs = nextTime
        var flag = true
        if (nextTimeMs != 0L) {
            val currentTime = OpenTimeManager.getInstance().getFirstActiveTime()
            val delayMs = nextTime - currentTime
            LogWrapper.info("${TextDecoder.decode(byteArrayOf(), 215)}$currentTime${StringDecoder.decode(byteArrayOf(), 120)}$nextTime")

            if (delayMs > 0L) {
                ProxyWorker.schedule(BrasaRelWorker::class.java, delayMs)
            }
            flag = delayMs <= 0L
        }
        LogWrapper.info("$logTag${StringDecoder.decode(byteArrayOf(), 222)}$flag${TextDecoder.decode(byteArrayOf(), 22)}$nextTime]")

        setRunning(flag)
        return flag
    }
}
