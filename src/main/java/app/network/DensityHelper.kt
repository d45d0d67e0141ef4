/*
 * Converts dp values to whole pixels using the app-wide display density.
 */
package app.network

import android.content.res.Resources
import app.lifecycle.queue.AppContextHolder

object DensityHelper {

    val resources2: Resources
        get() = AppContextHolder.getContext().getResources()

    fun dpToPx(dp: Float): Int {
        val density = resources2.displayMetrics.density
        // Adding 0.5 before truncating rounds: 10.3dp at density 2.0 gives 21.1, so 21.
        return (dp * density + 0.5f).toInt()
    }

}
