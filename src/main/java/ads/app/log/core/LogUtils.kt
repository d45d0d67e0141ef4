package ads.app.log.core

import ads.app.log.core.type.LogType
import android.util.Log
import app.log.core.LogDispatcher

/** Debug lines of the ad layer, by kind, through the app's log dispatcher. */
object LogUtils {
    fun d(type: LogType, tag: String, message: String) =
        LogDispatcher.default.log(Log.DEBUG, type.name + ":" + tag, message, null)
}
