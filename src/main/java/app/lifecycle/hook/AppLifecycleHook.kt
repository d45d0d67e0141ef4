/*
 * Contract for hooks that receive Application lifecycle callbacks, each exposing a priority.
 */
package app.lifecycle.hook

import android.app.Application
import android.content.Context

interface AppLifecycleHook {

    fun priority(): Int

    /**
     * Hooks stay disabled unless they override this.
     */
    fun isEnabled(): Boolean = false

    fun initialize(app: Application)

    fun onCreate(app: Application)

    fun onTrimMemory(app: Application, level: Int)

    fun onAttachBaseContext(app: Application, context: Context)

    fun onTerminate(app: Application)
}
