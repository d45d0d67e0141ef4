package imageAnalysis.util

import android.content.Context

/** Dialog sizes in dp, as the animated dialog reads them. */
object DensityUtils {
    fun dpToPx(context: Context, dp: Int): Int = imageAnalysis.util.display.DensityUtils.dp2px(context, dp)
}
