package app.common.util

import app.logging.runtime.RuntimeConfig

/** Whether the app runs as a debuggable build (RuntimeConfig reads it from the application info). */
object DebugUtils {
    fun isDebugBuild(): Boolean = RuntimeConfig.debuggable
}
