/*
 * A static entry point so that Java callers can set a background; a null drawable removes it.
 */
package compat.view.background

import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.view.ViewCompat

/** Sets a view's background (androidx.core's ViewCompat.setBackground). */
object BackgroundCompat {
    @JvmStatic
    fun setBackground(view: View, background: Drawable?) = ViewCompat.setBackground(view, background)
}
