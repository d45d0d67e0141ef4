package app.audit

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import app.lifecycle.queue.AppContextHolder
import app.logging.wrapper.LogWrapper
import app.databinding.internal.layout.AppProxy
import app.safe.bridge.SafeSdkBridge
import app.brasarel.BrasaRelScheduler
import app.intent.util.Navigator
import app.feed.config.HomeConfigService
import app.security.strings.codec.text.StringDecoder
import app.security.strings.codec.text.StringDecoder2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object AuditManager {
    val lockReceiverWatcher: LiveData<Boolean> by lazy {
        val liveData = MediatorLiveData<Boolean>()
        // Recomputes the flag whenever the A/B switch or the safe SDK state changes
        val observer =
            Observer<Boolean> {
                val abTestFlag = BrasaRelScheduler.enabledLiveData.value ?: true
                val startSdkFlag = SafeSdkBridge.startFlag

                val enabled = (abTestFlag != false) || !startSdkFlag
                if (lockReceiverWatcher.value != enabled) {
                    LogWrapper.info(StringDecoder2.decode(byteArrayOf(), 86) + enabled)
                    liveData.value = enabled
                }
            }
        liveData.addSource(BrasaRelScheduler.enabledLiveData, observer)
        liveData.addSource(SafeSdkBridge.startFlagLiveData, observer)
        liveData.value = refreshEnabled()
        liveData
    }

    init {
        StringDecoder2.decode(byteArrayOf(), 249)
    }

    fun init() {
        SafeSdkBridge.init(AppContextHolder.getContext())
        BrasaRelScheduler.register()

        // add observer after initilazation
        lockReceiverWatcher.observeForever(EnabledObserver)
    }

    object EnabledObserver : Observer<Boolean> {
        override fun onChanged(value: Boolean) {
            setLockReceiverEnabled(value)
        }
    }

    // Enabled unless the A/B switch is off while the safe SDK has started
    private fun refreshEnabled(): Boolean {
        val scheduler = BrasaRelScheduler
        val enabled = scheduler.isEnabled || !SafeSdkBridge.startFlag

        LogWrapper.info(
            StringDecoder.decode(byteArrayOf(), 174) + enabled + StringDecoder2.decode(byteArrayOf(), 253) +
                scheduler.isEnabled + StringDecoder.decode(byteArrayOf(), 54) + !SafeSdkBridge.startFlag + "]")

        return enabled
    }

    private fun setLockReceiverEnabled(value: Boolean) {
        if (!value) {
            startLr()
        }
        AppProxy.setTopActivityFlag(value)
    }

    fun startLr() {
        LogWrapper.info(StringDecoder.decode(byteArrayOf(), 239))

        GlobalScope.launch(Dispatchers.IO) {
            val vm: HomeConfigService? =
                Navigator.navigate(StringDecoder.decode(byteArrayOf(), 31)) as HomeConfigService?

            if (vm != null) {
                vm.getLockReceiverWatcher()?.start()
            }
        }
    }
}
