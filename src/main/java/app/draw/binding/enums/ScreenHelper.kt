/*
 * Decides whether the device has a notch, first from a boolean system resource and then from a
 * string read by reflection. getStatusBarHeight returns the status bar height in pixels only when
 * hasNotch reports a notch, and 0 otherwise.
 */
package app.draw.binding.enums

import android.content.Context
import app.core.util.text.codec.StringCodec
import app.core.util.text.codec.TextCodec

object ScreenHelper {

    fun hasNotch(context: Context): Boolean {
        val res = context.resources
        val resourceId = res.getIdentifier(StringCodec.decode(byteArrayOf(), 128), StringCodec.decode(byteArrayOf(), 6), StringCodec.decode(byteArrayOf(), 247))
        // A resource id of 0 means the lookup found nothing, so the flag defaults to false.
        val ret = if (resourceId > 0) res.getBoolean(resourceId) else false
        try {
            // A value read by reflection overrides the resource flag when it matches
            val clazz = Class.forName(StringCodec.decode(byteArrayOf(), 70))
            val method = clazz.getMethod(TextCodec.decode(byteArrayOf(), 24), String::class.java)
            val value = method.invoke(clazz, StringCodec.decode(byteArrayOf(), 16)) as String
            if (StringCodec.decode(byteArrayOf(), 12) == value) {
                return false
            }
            if (StringCodec.decode(byteArrayOf(), 56) == value) {
                return true
            }
        } catch (e: Exception) {
        }
        // Reached when reflection throws or the value matches neither string, so the resource flag
        // alone decides.
        return ret
    }

    fun getStatusBarHeight(context: Context): Int {
        val appContext = context.applicationContext
        // Without a notch this returns 0 even when the height resource exists.
        if (hasNotch(appContext)) {
            val res = appContext.resources
            val resourceId = res.getIdentifier(TextCodec.decode(byteArrayOf(), 104), StringCodec.decode(byteArrayOf(), 231), StringCodec.decode(byteArrayOf(), 148))
            // A missing dimension resource also yields 0.
            if (resourceId > 0) {
                return res.getDimensionPixelSize(resourceId)
            }
        }
        return 0
    }

}
