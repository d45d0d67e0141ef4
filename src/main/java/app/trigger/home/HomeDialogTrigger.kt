/*
 * Gates and wires up the home-dialog trigger. evaluateCondition runs the environment checks, then
 * four conditions in a fixed order, throwing a CodedException at the first failure and returning
 * true only if all pass. activate launches a daily-limit update on the scenes scope and subscribes
 * a throttled observer to state events, which forwards each message to handleSelfEvent. deactivate
 * unsubscribes that same observer.
 */
package app.trigger.home

import app.config.model.RemoteConfig
import app.intent.util.CodedException
import app.model.TriggerType
import app.scenes.report.support.EnvironmentGuard
import scenes.impl.manager.trigger.base.BaseTrigger
import app.ads.bidding.response.AdResponse
import app.scenes.report.support.ScenesInit
import app.network.monitor.StateSource
import app.trigger.AbsTrigger
import app.filescan.ThrottledObserver
import com.shared.resource.text.error.messages.ErrorMessages
import kotlinx.coroutines.launch

class HomeDialogTrigger : AbsTrigger() {
    
    override fun getType(): String = TriggerType.HOME_DIALOG.type

    override fun getManager(): BaseTrigger = AdResponse()

    // Throws a CodedException carrying the code of the first condition that fails.
    override suspend fun evaluateCondition(context: Any?): Boolean {
        EnvironmentGuard.getInstanceLazy().runAllChecks()

        if (!HEnv.isHomeDelayPassed()) {
            throw CodedException(1016, ErrorMessages.homeDelayMessage())
        }
        
        // A missing config or common config counts as disabled, so the trigger fails with 1018.
        val cloudEnabled = RemoteConfig.config?.commonConfig?.hasA1Value ?: false
        if (!cloudEnabled) {
            throw CodedException(1018, ErrorMessages.cloudDisabledMessage())
        }
        
        if (HEnv.isDailyLimited()) {
            throw CodedException(1015, ErrorMessages.dailyLimitMessage())
        }
        // Unlike the check above, this one fails when the cached check returns false.
        if (!HEnv.isDailyLimitedCached()) {
            throw CodedException(1017, ErrorMessages.countLimitMessage())
        }
        
        return true
    }

    override fun activate() {
        ScenesInit.getScope().launch {
            HEnv.updateDailyLimit(false)
        }
        StateSource.getStateEvents().observe(consumer)
    }

    /**
     * Held as one instance so deactivate removes exactly what activate observed.
     */
    private val consumer = object : ThrottledObserver<String>() {
        override fun publish(msg: String) {
            handleSelfEvent(msg)
        }
    }

    override fun deactivate() {
        StateSource.getStateEvents().unsubscribe(consumer)
    }
}
