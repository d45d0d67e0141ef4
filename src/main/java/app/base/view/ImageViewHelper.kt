package app.base.view

import android.widget.ImageView

/** Redraws an image view after what lies behind it has changed. */
object ImageViewHelper {
    @JvmStatic
    fun update(imageView: ImageView) {
        imageView.requestLayout()
        imageView.invalidate()
    }
}
