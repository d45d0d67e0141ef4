/*
 * Base logger whose level methods join message and source as "message,source" and pass them with
 * getTag() to LogDispatcher.default at levels 3 to 6.
 */
package app.log.core

import app.common.strings.StringDecoder2

open class BaseLogger {
    open var label: String = StringDecoder2.decode(byteArrayOf(), 70)

    // Subclasses supply the tag.
    open fun getTag(): String = throw NullPointerException()

    /**
     * Each level method calls getTag() per message, so without an override the base version's
     * NullPointerException reaches the caller.
     */
    open fun info(message: String, source: String, tr: Throwable? = null) {
        LogDispatcher.default.log(4, getTag(), "$message,$source", tr)
    }

    open fun warn(message: String, source: String, tr: Throwable? = null) {
        LogDispatcher.default.log(5, getTag(), "$message,$source", tr)
    }

    open fun error(message: String, source: String, tr: Throwable? = null) {
        LogDispatcher.default.log(6, getTag(), "$message,$source", tr)
    }

    open fun debug(message: String, source: String, tr: Throwable? = null) {
        LogDispatcher.default.log(3, getTag(), "$message,$source", tr)
    }
}
