/*
 * Reads the system-wide brightness setting and sets a brightness for one activity's window only,
 * mapping the 1 to 255 scale onto the window's 0 to 1 fraction.
 */
package app.json

import android.app.Activity
import android.content.Context
import android.provider.Settings
import app.util.strings.codec.decoder.StringDecoder

/**
 * 屏幕亮度获取、设置
 */
@Suppress("DEPRECATION")
object ScreenBrightnessHelper {

    /**
     * 获取当前亮度（系统设置里面的值）
     */
    fun getBrightness(context: Context): Int {
        var value = 0
        var cr = context.contentResolver
        // On any failure the stack trace is printed and 0 is returned.
        try {
            value = Settings.System.getInt(cr, StringDecoder.decode(byteArrayOf(), 70))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return value
    }

    /**
     * 设置亮度（实际属于 activity 的，所以入参是 activity）
     */
    fun setBrightness(context: Context, value: Int) {
        var v = value
        // Clamps to 1..255, so 0 becomes 1 and 300 becomes 255, which maps to full brightness 1.0.
        if (v >= 1) {
            if (v > 255) {
                v = 255
            }
        } else {
            v = 1
        }
        // Throws if context is not an Activity.
        val window = (context as Activity).window
        val lp = window.attributes

        // 不能超过 255
        lp.screenBrightness = v * (1f / 255)
        (context as Activity).window.attributes = lp
    }
}
