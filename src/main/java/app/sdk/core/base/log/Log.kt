package app.sdk.core.base.log

import android.util.Log
import app.sdk.core.base.content.LogTag

/** Writes a debug line under the tag: the step, then the message. */
fun log(tag: LogTag, step: String, message: String) {
    Log.d(tag.name, "$step $message")
}
