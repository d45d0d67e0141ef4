/*
 * Compares the display's full pixel size with its app-usable size to detect a navigation bar, and
 * reports the system bar height only when one is detected.
 */
package app.calendar.util

import android.annotation.SuppressLint
import android.app.Activity
import android.content.res.Resources
import android.os.Build
import android.util.DisplayMetrics

/**
 * 获取是否存在NavigationBar
 *
 */
class DisplayUtils {

    companion object {
        fun hasNavigationBar(activity: Activity): Boolean {
            val windowManager = activity.windowManager
            val d = windowManager.defaultDisplay

            val realDisplayMetrics = DisplayMetrics()

            // Below API 17 the real metrics stay at zero, so no difference is positive and the
            // result is false.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                d.getRealMetrics(realDisplayMetrics)
            }

            val realHeight = realDisplayMetrics.heightPixels
            val realWidth = realDisplayMetrics.widthPixels

            val displayMetrics = DisplayMetrics()
            d.getMetrics(displayMetrics)

            val displayHeight = displayMetrics.heightPixels
            val displayWidth = displayMetrics.widthPixels

            // Example: real 1080x2400 against usable 1080x2232 gives a height gap of 168, so the
            // result is true.
            return realWidth - displayWidth > 0 || realHeight - displayHeight > 0
        }


        @SuppressLint("DiscouragedApi", "InternalInsetResource")
        fun getNavigationBarHeight(activity: Activity): Int {
            val resource: Resources = activity.resources
            val resourceId = resource.getIdentifier("navigation_bar_height", "dimen", "android")
            // getIdentifier gives 0 for a missing dimen, and in that case, or when no bar is
            // detected, 0 is returned.
            return if (resourceId > 0 && hasNavigationBar(activity)) resource.getDimensionPixelSize(resourceId) else 0
        }
    }
}
