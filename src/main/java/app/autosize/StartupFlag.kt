/*
 * Holds a process-wide startup flag and runs the startup sequence at most once per loaded state.
 * initialize returns early when isLoaded is true. Otherwise it marks OpenTimeManager ready with
 * the enabled value, starts its sync, logs, runs AutoSizeInitializer.init, calls oo0O0000(true) on
 * loaded and logs again. setEnabled only affects a later call to initialize.
 */
package app.autosize

import android.content.Context
import app.files.theme.KeyProvider
import app.base.autosize.log.core.log
import app.time.model.OpenTimeManager
import o0ooo.ooooO0oO.o0Oo0Oo
import oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo
import oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo

class StartupFlag private constructor() {
    val loaded = o0Oo0Oo<Boolean>(false)
    private var enabled = true

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    fun loadedState(): o0Oo0Oo<Boolean> = loaded

    fun isLoaded(): Boolean {
        // A null from oO00OO0O counts as not loaded.
        return loaded.oO00OO0O() ?: false
    }

    // Runs the one-time startup work; does nothing once loaded.
    fun initialize(context: Context) {
        if (isLoaded()) return
        OpenTimeManager.shared.setReady(enabled)
        OpenTimeManager.shared.startSync()
        KeyProvider.log(o0oOOOoo.o0oOOOoo(byteArrayOf(), 176), ooOOooo.o0oOOOoo(byteArrayOf(), 64))
        AutoSizeInitializer.init()
        // This runs only after AutoSizeInitializer.init returns, so an exception in an earlier
        // step skips it.
        loaded.oo0O0000(true)
        KeyProvider.log(
            ooOOooo.o0oOOOoo(byteArrayOf(), 161),
            ooOOooo.o0oOOOoo(byteArrayOf(), 183)
        )
    }

    companion object {
        /**
         * Created lazily on first access; requireInstance and get both return this same object.
         */
        val instance: StartupFlag by lazy { StartupFlag() }
        fun requireInstance(): StartupFlag = instance
        fun get(): StartupFlag = instance
    }
}
