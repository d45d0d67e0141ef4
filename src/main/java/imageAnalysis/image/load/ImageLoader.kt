package imageAnalysis.image.load

import android.widget.ImageView

/** Shows an image resource in a view (the loading-state layout's icons). */
object ImageLoader {
    fun loadImage(view: ImageView, resId: Int) {
        view.setImageResource(resId)
    }
}
