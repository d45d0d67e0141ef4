/*
 * Zooms each page about its centre, so the further a page is from the current one, the smaller it
 * is drawn.
 */
package app.pager

import android.view.View
import kotlin.math.abs

class ZoomPageTransformer : Pager.PageTransformer {

    override fun transformPage(pager: Pager, view: View?, position: Float) {
        if (view != null) {
            view.pivotX = view.width / 2f
            view.pivotY = view.height / 2f
            val scaleFactor = 0.2f
            // Position 0 gives a scale of 1, and ±1 gives 0.8.
            val scale = 1 - abs(position) * scaleFactor
            view.scaleX = scale
            view.scaleY = scale
        }
    }

}
