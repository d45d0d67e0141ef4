/*
 * Reads and writes a float system setting and reports whether the app may write system settings.
 * It also builds the intent that takes the user to that permission's screen.
 * Settings.System.putFloat needs this permission, so canWrite should be checked before
 * setFontScale.
 */
package app.json

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.util.TypedValue
import android.widget.TextView
import stringguard.runtime.text.codec.core.AltStringDecoder
import stringguard.runtime.text.codec.core.StringDecoder

object FontScaleHelper {
    /**
     * Set at the start of every setFontScale call, before the write runs, so it is true even if
     * the write throws; nothing here resets it.
     */
    var fontScaleOverridden = false

    // Scales the 17dp base text size by the given factor.
    fun applyTextScale(view: TextView, scale: Float) = view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, scale * 17f)

    fun setFontScale(context: Context, scale: Float) {
        fontScaleOverridden = true
        Settings.System.putFloat(context.contentResolver, StringDecoder.decode(byteArrayOf(), 134), scale)
    }

    fun writeSettingsIntent(context: Context) =
        Intent(AltStringDecoder.decode(byteArrayOf(), 221)).apply {
            data = Uri.parse(StringDecoder.decode(byteArrayOf(), 92) + context.packageName)
        }

    /**
     * Below API 23 this returns false without asking the system.
     */
    fun canWrite(context: Context) =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) Settings.System.canWrite(context) else false

    /**
     * Settings.System.getFloat without a default throws SettingNotFoundException when the setting
     * is absent.
     */
    fun fontScale(context: Context) =
        Settings.System.getFloat(context.contentResolver, StringDecoder.decode(byteArrayOf(), 178))
}
