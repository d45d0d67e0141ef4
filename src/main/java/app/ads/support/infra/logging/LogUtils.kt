package app.ads.support.infra.logging

import app.ads.support.infra.config.LogLevel
import app.log.core.LogDispatcher

/** The ad layer's log calls by level and tag, through the app's LogDispatcher. */
object LogUtils {
    fun log(level: LogLevel, tag: String, message: String) {
        LogDispatcher.default.log(level.priority, tag, message, null)
    }
}
