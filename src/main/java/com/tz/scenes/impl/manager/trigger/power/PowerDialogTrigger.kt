/*
 * Decides whether the power dialog trigger may fire, and reacts to charge state updates while it
 * is active. evaluateCondition runs interval and environment guards, then requires the remote
 * battery config to be enabled and the pc strategy to allow display after install, within the
 * daily count and at this moment. Each failed check throws a CodedException with its own code.
 * activate and deactivate add and remove one shared observer.
 */
package com.tz.scenes.impl.manager.trigger.power

import com.common.text.codec.strings.StringDecoder
import com.common.text.codec.strings.StringDecoder2
import app.battery.BatteryTracker.ChargeState
import com.shared.res.strings.codec.store.StringStore
import app.config.model.RemoteConfig
import app.intent.util.CodedException
import app.filescan.ThrottledObserver
import app.model.TriggerType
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
        return TriggerType.POWER_DIALOG.type
    }

    override fun getManager(): BaseTrigger {
        return AdRequest()
    }

    override suspend fun evaluateCondition(param: Any?): Boolean {
        BatEnv.checkIntervalPassed()
        EnvironmentGuard.instance.guard()

        // The double-bang throws a NullPointerException when config or batConfig is null, before
        // any coded check runs.
        val configData = RemoteConfig.config?.batConfig!!

        if (!configData.isEnabled) {
            throw CodedException(
                1018,
                StringDecoder2.decode(byteArrayOf(), 64)
            )
        }
        val pc = BatEnv.pcStrategy

        if (!pc.isEnabledAfterInstall()) {
            throw CodedException(
                1024,
                StringDecoder.decode(byteArrayOf(), 217)
            )
        }
        // The state is fetched again for the remaining checks.
        val provider = BatEnv.pcStrategy
        if (!provider.isDailyShowCountAllow()) {
            throw CodedException(
                1015,
                StringDecoder2.decode(byteArrayOf(), 76)
            )
        }
        if (!provider.checkDisplayThisTime()) {
            throw CodedException(
                1017,
                StringStore.text()
            )
        }

        // Reached only when every guard above passes without throwing.
        return true
    }

    override fun activate() {
        ScenesInit.instance.dispatcher.launch {
            val pc = BatEnv.pcStrategy
            pc.incDailyShowCount(false)
        }
        // observeForever is not tied to a lifecycle, so the observer stays registered until
        // deactivate removes it.
        ModeController.observeUpdates().observeForever(consumer)
    }

    override fun deactivate() {
        ModeController.observeUpdates().removeObserver(consumer)
    }

    /**
     * One instance serves both observeForever and removeObserver, so removal matches the
     * registered observer.
     */
    private val consumer = object : ThrottledObserver<ChargeState>() {
        override fun publish(evt: ChargeState) {
            // The ChargeState value is ignored; every published event leads to the same
            // handleSelfEvent call.
            handleSelfEvent("")
        }
    }
}
