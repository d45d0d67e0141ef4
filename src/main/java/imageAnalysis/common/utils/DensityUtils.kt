package imageAnalysis.common.utils

import android.content.Context

/** dp to px at the context's density, rounded (the same conversion as imageAnalysis.util.display). */
object DensityUtils {

    @JvmStatic
    fun dp2px(context: Context, dp: Int): Int = imageAnalysis.util.display.DensityUtils.dp2px(context, dp)
}
