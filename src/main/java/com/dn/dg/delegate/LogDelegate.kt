package com.dn.dg.delegate

import android.util.Log

/** The safe-data module's log: each line under the given tag, or the owner's class name when there is none. */
object LogDelegate {

    fun log(owner: Any, tag: String?, message: String) {
        Log.d(tag ?: owner.javaClass.simpleName, message)
    }

    fun logError(owner: Any, tag: String?, message: String, flags: Int) {
        Log.e(tag ?: owner.javaClass.simpleName, message)
    }
}
