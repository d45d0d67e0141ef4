package oo0O00OO.oOOOo0oO.ooOOooo.oo0o0oOO.oO0O000

import android.util.Log

/** The tools screens' log, written through android.util.Log with the given source as tag. */
object Logger2 {

    @JvmStatic
    val instance: Logger2 get() = this

    @JvmStatic
    fun info(source: String, msg: String) {
        Log.i(source, msg)
    }

    @JvmStatic
    fun error(source: String, msg: String) {
        Log.e(source, msg)
    }

    @JvmStatic
    fun log(source: String, msg: String) {
        Log.d(source, msg)
    }
}
