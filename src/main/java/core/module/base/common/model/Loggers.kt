package core.module.base.common.model

import app.log.core.LogDispatcher

/** The app's log channels, each logging under its own name. */
enum class Loggers {
    WIDGET;

    fun logEvent(message: String, source: String) = LogDispatcher.default.log(4, name, "$message,$source", null)
}
