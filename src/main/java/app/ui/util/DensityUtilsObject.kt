package app.ui.util

/** The size helpers of DensityUtils.kt, reached as DensityUtils.name by their callers. */
object DensityUtils {
    fun dpToPx(dp: Int): Int = app.ui.util.dpToPx(dp)

    fun pxToDp(px: Float): Int = app.ui.util.pxToDp(px)

    fun formatValue(value: Float, digits: Int): String = app.ui.util.formatValue(value, digits)
}
