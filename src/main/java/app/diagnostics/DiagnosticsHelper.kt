package app.diagnostics

import android.content.Context
import app.logging.wrapper.LogWrapper
import com.tencent.mars.xlog.Log

/** Diagnostics: switched on when the debug flag file is there (CacheFlags); init applies it to the log level. */
object DiagnosticsHelper {
    var enabled = false
        private set
    var verbose = false
        private set

    fun enable() {
        enabled = true
    }

    fun enableVerbose() {
        verbose = true
    }

    fun init(context: Context) {
        if (enabled) LogWrapper.setLogLevel(if (verbose) Log.LEVEL_VERBOSE else Log.LEVEL_DEBUG, true)
    }
}
