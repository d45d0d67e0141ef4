package imageAnalysis.common.util

import android.content.Context

/** dp to pixel conversion by the display's density. */
object DimensionUtils {

    @JvmStatic
    fun dp2px(context: Context, dp: Int): Float = dp * context.resources.displayMetrics.density
}
