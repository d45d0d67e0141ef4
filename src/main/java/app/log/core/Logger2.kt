/*
 * Routes log records through one lazily created LogDispatcher, which forwards each to the sink
 * from current() while enabled is true.
 */
package app.log.core

import app.common.strings.StringDecoder
import app.worker.ValueHolder

class LogDispatcher : ValueHolder<LogSink>(), LogSink {

    var enabled: Boolean = true

    override fun log(level: Int, tag: String, message: String, throwable: Throwable?) {
        if (!enabled) return
        // A null current() silently drops the record.
        current()?.log(level, tag, message, throwable)
    }

    companion object {
        val instance: LogDispatcher by lazy { LogDispatcher() }

        init {
            StringDecoder.decode(byteArrayOf(), 7)
        }

        val default: LogDispatcher
            get() = instance
    }
}
