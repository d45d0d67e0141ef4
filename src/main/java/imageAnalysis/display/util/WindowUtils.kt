/*
 * Returns the context's WindowManager, cast from the untyped result of getSystemService.
 */
package imageAnalysis.display.util

import android.content.Context
import android.view.WindowManager

object WindowUtils {
    @JvmStatic
    fun getWindowManager(context: Context): WindowManager =
        context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
}
