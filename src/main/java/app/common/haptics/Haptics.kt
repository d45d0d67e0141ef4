/*
 * Vibrates the device once for a given number of milliseconds through one lazily created shared
 * instance. It returns quietly when the system has no vibrator.
 */
package app.common.haptics

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator

/** A short vibration that confirms an action (the junk clean). */
class Haptics private constructor() {
    fun trigger(context: Context, millis: Long) {
        val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator ?: return
        if (!vibrator.hasVibrator()) return
        // API 26 and later use a one-shot effect at default amplitude, which throws for millis of
        // 0 or less; older systems use the deprecated duration-only call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(millis, VibrationEffect.DEFAULT_AMPLITUDE))
        } else {
            @Suppress("DEPRECATION")
            vibrator.vibrate(millis)
        }
    }

    companion object {
        private val shared by lazy { Haptics() }

        @JvmStatic
        fun getInstance(): Haptics = shared
    }
}
