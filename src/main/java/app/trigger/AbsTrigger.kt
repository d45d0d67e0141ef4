package app.trigger

import android.util.Log
import app.intent.util.CodedException
import app.lifecycle.queue.AppContextHolder
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import app.trigger.home.HomeDialogTrigger
import app.trigger.install.InstallDialogTrigger
import app.trigger.uninstall.UninstallDialogTrigger
import app.trigger.unlock.UnlockDialogTrigger
import scenes.impl.manager.trigger.base.BaseTrigger

/**
 * A scene trigger: an event source that it watches while active; each event whose conditions pass
 * opens its manager's page. A failed condition throws a [CodedException] (its code says which) or
 * answers false.
 */
abstract class AbsTrigger {

    abstract fun getType(): String

    abstract fun getManager(): BaseTrigger

    abstract suspend fun evaluateCondition(value: Any?): Boolean

    abstract fun activate()

    abstract fun deactivate()

    private val triggerLogger by lazy { Logger(getType()) }

    fun getLogger(): Logger = triggerLogger

    /** Checks [event] and opens the manager's page when its conditions pass. */
    fun handleSelfEvent(event: Any?) {
        scope.launch {
            val passed = try {
                evaluateCondition(event)
            } catch (e: CodedException) {
                triggerLogger.info("${e.code} ${e.message}")
                false
            }
            if (passed) getManager().launch(AppContextHolder.getContext())
        }
    }

    class Logger(private val tag: String) {
        fun info(message: String) = Log.i(tag, message)
        fun warn(message: String) = Log.w(tag, message)
    }

    companion object {
        private val scope = MainScope()

        private val triggers by lazy {
            listOf(HomeDialogTrigger(), InstallDialogTrigger(), UninstallDialogTrigger(), UnlockDialogTrigger(),
                com.tz.scenes.impl.manager.trigger.power.PowerDialogTrigger())
        }

        private var activatedIn: Any? = null

        /** Starts the scene triggers (once for the application): each watches its event source from now on. */
        @Synchronized
        fun activateAll() {
            val app = AppContextHolder.getContext()
            if (activatedIn === app) return
            activatedIn = app
            triggers.forEach { it.activate() }
        }

        fun active(): List<AbsTrigger> = if (activatedIn != null) triggers else emptyList()
    }
}
