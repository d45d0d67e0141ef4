package app.common.lib.ui.screen

import android.app.Activity
import android.os.Build
import android.view.WindowManager

/** Lets a full-screen activity's content reach into the display cutout (before its window is set up). */
object ScreenAdapter {
    fun adapt(activity: Activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            activity.window.attributes = activity.window.attributes.apply {
                layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            }
        }
    }
}
