package lib.ui.density

import android.content.Context

/** dp and sp to px at the context's density, rounded. */
object DensityUtils {

    fun spToPx(context: Context, sp: Int): Int = (sp * context.resources.displayMetrics.scaledDensity + 0.5f).toInt()

    fun dpToPx(context: Context, dp: Float): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()
}
