package ooO0ooO.o000000O.o0oOOOoo

import android.content.Context

/** Density conversion under the name that this app's code uses. */
object ooOOooo {
    /** dip: [value] density-independent pixels in whole pixels */
    @JvmStatic
    fun ooOOooo(context: Context, value: Int): Int =
        (value * context.resources.displayMetrics.density).toInt()
}
