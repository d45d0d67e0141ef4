/*
 * Hooks into the app lifecycle. initialize activates all triggers. onCreate initializes
 * AppExecutor with the application and then registers a ScenesStartListener on it. Each onStart of
 * that listener starts a delayed report. onStop and the remaining callbacks do nothing, isEnabled
 * always returns true and priority returns 0.
 */
package app.scenes

import android.app.Application
import android.content.Context
import app.lifecycle.hook.AppLifecycleHook
import app.trigger.AbsTrigger
import core.service.runtime.executor.AppExecutor
import app.scenes.report.support.ScenesUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit

class ScenesAppInitializer : AppLifecycleHook {

    override fun isEnabled(): Boolean = true

    override fun initialize(application: Application) {
        AbsTrigger.activateAll()
    }

    override fun onCreate(application: Application) {
        AppExecutor.getInstance().init(application)
        AppExecutor.getInstance().addListener(ScenesStartListener())
    }

    override fun onTerminate(application: Application) {
    }

    override fun onTrimMemory(application: Application, level: Int) {
    }

    override fun onAttachBaseContext(application: Application, baseContext: Context) {
    }

    override fun priority(): Int {
        return 0
    }

    class ScenesStartListener : AppExecutor.Listener {

        override fun onStop() {

        }

        /**
         * Every call launches a separate GlobalScope coroutine that is not tied to onStop, so each
         * start reaches reportOnce after its own delay.
         */
        override fun onStart() {
            // report 10 seconds after start, off the main thread
            GlobalScope.launch(Dispatchers.IO) {
                delay(TimeUnit.SECONDS.toMillis(10L))
                ScenesUtils.reportOnce()
            }
        }
    }
}
