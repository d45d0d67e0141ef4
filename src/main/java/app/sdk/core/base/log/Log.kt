package app.sdk.core.base.log

import android.util.Log
import app.sdk.core.base.content.LogTag

/** Writes a debug line under the tag: the step, then the message. */
fun log(tag: LogTag, step: String, message: String) {
    Log.d(tag.name, "$step $message")
}

/** The same, in the form called on the tag. */
@JvmName("logOn")
fun LogTag.log(step: String, message: String) = log(this, step, message)

/** A warning line under the tag. */
fun LogTag.logWarning(step: String, message: String) {
    Log.w(name, "$step $message")
}
