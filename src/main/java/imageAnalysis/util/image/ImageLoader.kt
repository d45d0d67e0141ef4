package imageAnalysis.util.image

import android.widget.ImageView
import androidx.annotation.DrawableRes

/** Shows an image resource in a view, for the phrase game's adapters. */
object ImageLoader {
    fun load(view: ImageView, @DrawableRes resId: Int) {
        view.setImageResource(resId)
    }
}
