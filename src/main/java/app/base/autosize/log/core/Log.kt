package app.base.autosize.log.core

import app.log.core.BaseLogger

/** Logs a message and its source through the logger's tag. */
fun BaseLogger.log(message: String, source: String) = info(message, source)
