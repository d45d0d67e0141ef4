/*
 * Sets an Android Window up for edge-to-edge or immersive display and answers two device queries:
 * status bar height and keyguard state. hideSystemUi and makeFullscreen return the helper for
 * chaining. Both end with applyCutoutMode, so on API 28 and up the content can extend into display
 * cutouts.
 */
package app.crash.report

import android.app.KeyguardManager
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.Window
import android.view.WindowManager
import kotlin.math.roundToInt

object WindowHelper {
    @Suppress("DEPRECATION")
    fun hideSystemUi(window: Window): WindowHelper {
        // Replaces all existing system UI visibility flags instead of adding to them. With the
        // sticky immersive flag, the bars reappear briefly on a swipe and then hide again.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        applyCutoutMode(window)
        return this
    }

    @Suppress("DEPRECATION")
    fun makeFullscreen(window: Window): WindowHelper {
        setTransparentStatusBar(window)
        applyCutoutMode(window)
        return this
    }

    @Suppress("DEPRECATION")
    fun setTransparentStatusBar(window: Window) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.statusBarColor = Color.TRANSPARENT
            // This also replaces the visibility flags, so calling it after hideSystemUi drops the
            // hide-navigation and fullscreen flags.
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        }
    }

    fun getStatusBarHeight(context: Context): Int {
        var result = 0
        // Looks the dimension up in the system resources. An id of 0 means it was not found, and
        // the method then returns 0.
        @Suppress("DiscouragedApi") val resourceId = Resources.getSystem().getIdentifier(oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(), 251), oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(), 226), oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(), 86))
        if (resourceId > 0) {
            // A NotFoundException from either size lookup is caught, and the result stays 0.
            try {
                val thisResourceId = context.resources.getDimensionPixelSize(resourceId)
                var systemResourceId = Resources.getSystem().getDimensionPixelSize(resourceId)
                // When the app's pixel size is larger than the system's, the app's value is
                // rescaled by the ratio of the two densities. For example, 72 px at app density
                // 3.0 with system density 2.625 gives 72 × 2.625 / 3.0 = 63.
                if (systemResourceId < thisResourceId) {
                    // Rescale the app's value from the app's density to the system density
                    systemResourceId = (thisResourceId * Resources.getSystem().displayMetrics.density / context.resources.displayMetrics.density).roundToInt()
                }
                result = systemResourceId
            }
            catch (_: Resources.NotFoundException) {
            }
        }
        return result
    }

    fun isKeyguardLocked(context: Context): Boolean {
        val keyguardManager = context.getSystemService(oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 126)) as? KeyguardManager
        // Returns false when the service is missing or is not a KeyguardManager.
        return keyguardManager?.isKeyguardLocked ?: false
    }

    fun applyCutoutMode(window: Window) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val lp = window.attributes
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            // Assigning the changed attributes back to window.attributes is what applies the
            // cutout mode to the window.
            window.attributes = lp
        }
    }
}
