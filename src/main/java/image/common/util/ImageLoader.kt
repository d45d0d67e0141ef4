package image.common.util

import android.widget.ImageView

/** Shows an image resource in a view (the tab icons). */
object ImageLoader {
    fun load(view: ImageView, resId: Int) {
        view.setImageResource(resId)
    }
}
