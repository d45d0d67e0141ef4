package app.files.theme

import android.content.res.Resources

/** dp to px at the system density. */
object DensityUtils {
    fun dpToPx(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
}
