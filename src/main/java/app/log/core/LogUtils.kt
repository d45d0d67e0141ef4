package app.log.core

/**
 * Log calls by logger (a BaseLogger object that names its tag) or by a plain tag; all go through
 * LogDispatcher to the registered LogSink.
 */
object LogUtils {

    fun log(logger: app.log.core.BaseLogger, message: String, source: String) {
        logger.info(message, source)
    }

    fun log(tag: String, message: String) {
        LogDispatcher.default.log(4, tag, message, null)
    }

    fun debug(logger: app.log.core.BaseLogger, message: String, source: String) {
        logger.debug(message, source)
    }

    /** The same calls, reached as LogUtils.BaseLogger. */
    object BaseLogger {
        fun info(logger: app.log.core.BaseLogger, message: String, source: String) {
            logger.info(message, source)
        }

        fun log(logger: app.log.core.BaseLogger, message: String, source: String) {
            logger.info(message, source)
        }
    }
}
