package app.common.core.log

import android.util.Log

/** Tagged log calls through a logger instance (FragmentHelper's form). */
object LogUtils {
    object BaseLogger {
        /** Logs [message] under [tag] at info level, with [tr] when there is one. */
        fun log(logger: Any, tag: String, message: String, tr: Throwable?, level: Int, extra: Any?) {
            Log.println(if (level in Log.VERBOSE..Log.ASSERT) level else Log.INFO, tag,
                if (tr == null) message else message + '\n' + Log.getStackTraceString(tr))
        }
    }
}
