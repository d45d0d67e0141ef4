package com.background.app.data.log

import app.logging.wrapper.LogWrapper

/** The background screens' logger, as they reach it (getInstance().log): a tag logger. */
object Logger {
    private val logger: LogWrapper.TagLogger = LogWrapper.getTagLogger(Logger::class.java.simpleName)

    fun getInstance(): Logger = this

    fun log(message: String) = logger.log(message)
}
