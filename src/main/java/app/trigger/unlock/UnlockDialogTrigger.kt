package app.trigger.unlock

import app.ads.bidding.config.AdConfig
import app.config.model.RemoteConfig
import app.device.session.DeviceInfo
import app.filescan.ThrottledObserver
import app.intent.util.CodedException
import app.network.monitor.NetworkRegistry
import app.scenes.report.support.EnvironmentGuard
import app.scenes.report.support.ScenesInit
import app.model.TriggerType
import app.text.cipher.TextCodec
import app.text.encoding.StringDecoder
import app.trigger.AbsTrigger
import kotlinx.coroutines.launch
import scenes.impl.manager.trigger.base.BaseTrigger

internal class UnlockDialogTrigger : AbsTrigger() {

    override fun getType(): String = TriggerType.UNLOCK_DIALOG.type

    override fun getManager(): BaseTrigger = AdConfig()

    override suspend fun evaluateCondition(args: Any?): Boolean {
        getLogger().info(StringDecoder.triggerStartMessage())

        EnvironmentGuard.instance.runAllChecks()

        val common = RemoteConfig.config?.commonConfig

        if (!ULM.isCooldownElapsed()) {
            throw CodedException(
                1016,
                TextCodec.decode(byteArrayOf(), 210)
            )
        }

        if (ULM.isDailyLimited()) {
            throw CodedException(
                1015,
                StringDecoder.alreadyUnlockedMessage()
            )
        }

        val allowed = ULM.checkLimit(common!!, false)

        if (!allowed) {
            throw CodedException(
                1017,
                StringDecoder.limitReachedMessage()
            )
        }

        getLogger().warn(StringDecoder.unlockedMessage())
        return true
    }

    override fun activate() {
        ScenesInit.scope.launch {
            ULM.refreshDailyLimit(false)
        }
        NetworkRegistry.errorEvents.observe(consumer)
    }

    override fun deactivate() {
        NetworkRegistry.errorEvents.unsubscribe(consumer)
    }

    private val consumer = object : ThrottledObserver<String>() {
        override fun publish(event: String) {
            if (DeviceInfo.hasCapability()) {
                handleSelfEvent(event)
            }
        }
    }
}
