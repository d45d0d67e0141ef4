/*
 * Scales dp by the display density and rounds, so 10 dp at density 1.5 gives 15.
 */
package app.json

import android.content.Context

object DimensionUtil {

    fun dpToPx(context: Context, dp: Float): Int {
        val scale = context.resources.displayMetrics.density
        return (dp * scale + 0.5f).toInt()
    }
}
