/*
 * Lets a subclass run onReady during AndroidX Startup: create hands a callback to the StartupFlag
 * loaded state, and that callback passes each flag it receives to dispatchIfTrue, which calls
 * onReady only for true.
 */
package app.deferred

import android.content.Context
import androidx.startup.Initializer
import app.autosize.StartupFlag
import java.util.ArrayList

abstract class BooleanTriggerModule : Initializer<Boolean> {

    companion object {
        fun dispatchIfTrue(
            trigger: BooleanTriggerModule,
            flag: Boolean,
        ) {
            if (flag) {
                trigger.onReady()
            }
        }
    }

    /** Called whenever the startup flag reports `true`. */
    abstract fun onReady()

    /**
     * No other initializers are declared to run first.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> = ArrayList()

    override fun create(context: Context): Boolean {
        StartupFlag.get().loadedState().oo0O00OO { flag ->
            dispatchIfTrue(this@BooleanTriggerModule, flag)
        }
        return true
    }
}
