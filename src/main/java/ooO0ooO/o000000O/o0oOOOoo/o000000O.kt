package ooO0ooO.o000000O.o0oOOOoo

import android.view.View
import android.widget.ImageView
import android.widget.TextView

/** View property setters (background, text colour) under the names that this app's code uses. */
object o000000O {
    /** setBackgroundResource */
    @JvmStatic
    fun ooOOooo(view: View, resId: Int) = view.setBackgroundResource(resId)

    /** setBackgroundColor */
    @JvmStatic
    fun o000000O(view: View, color: Int) = view.setBackgroundColor(color)

    /** setImageResource */
    @JvmStatic
    fun o000000O(view: ImageView, resId: Int) = view.setImageResource(resId)

    /** setBackgroundColor */
    @JvmStatic
    fun o0oOOOoo(view: View, color: Int) = view.setBackgroundColor(color)

    /** setTextColor */
    @JvmStatic
    fun oo0o0oOO(view: TextView, color: Int) = view.setTextColor(color)
}
