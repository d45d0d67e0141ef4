/*
 * Clears translucent status and turns on drawing of system-bar backgrounds before setting the
 * colour, because the window's statusBarColor only shows under those flags.
 */
package app.transition.shared.statusbar

import android.app.Activity
import android.view.WindowManager

/** Colours the status bar of a page. */
object StatusBarUtil {
    fun setColor(activity: Activity, color: Int) {
        val window = activity.window
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = color
    }
}
