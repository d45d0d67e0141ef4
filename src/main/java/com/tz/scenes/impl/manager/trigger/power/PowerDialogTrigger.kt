package com.tz.scenes.impl.manager.trigger.power

import com.common.text.codec.strings.StringDecoder
import com.common.text.codec.strings.StringDecoder2
import app.battery.ChargeState
import com.shared.res.strings.codec.store.StringStore
import com.tz.core.data.config.RemoteConfig
import app.intent.util.CodedException
import app.filescan.ThrottledObserver
import com.tz.scenes.impl.constant.TriggerType
import app.scenes.report.support.EnvironmentGuard
import app.scenes.report.support.ScenesInit
import scenes.impl.manager.trigger.base.BaseTrigger
import app.ads.bidding.request.AdRequest
import app.network.monitor.ModeController
import app.trigger.AbsTrigger
import app.scenes.trigger.bat.BatEnv
import kotlinx.coroutines.launch

class PowerDialogTrigger : AbsTrigger() {
    override fun getType(): String {
        return TriggerType.PowerDialogTrigger.type
    }

    override fun getManager(): BaseTrigger {
        return AdRequest()
    }

    override suspend fun evaluateCondition(param: Any?): Boolean {
        BatEnv.init()
        EnvironmentGuard.instance.guard()

        val configData = RemoteConfig.current?.batConfig!!

        if (!configData.isEnabled) {
            throw CodedException(
                1018,
                StringDecoder2.decode(byteArrayOf(), 64)
            )
        }
        val pc = BatEnv.message()

        if (!pc.isReady()) {
            throw CodedException(
                1024,
                StringDecoder.decode(byteArrayOf(), 217)
            )
        }
        // The state is fetched again for the remaining checks.
        val provider = BatEnv.message()
        if (!provider.isAvailable()) {
            throw CodedException(
                1015,
                StringDecoder2.decode(byteArrayOf(), 76)
            )
        }
        if (!provider.isEnabled()) {
            throw CodedException(
                1017,
                StringStore.text()
            )
        }

        return true
    }

    override fun activate() {
        ScenesInit.instance.dispatcher.launch {
            val pc = BatEnv.message()
            pc.refresh(false)
        }
    }

    override fun deactivate() {
        ModeController.observeUpdates().removeListener(consumer)
    }

    private val consumer = object : ThrottledObserver<ChargeState>() {
        override fun publish(evt: ChargeState) {
            handleSelfEvent("")
        }
    }
}
