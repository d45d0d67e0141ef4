package imageAnalysis.core.util

import android.view.View
import com.widget.lib.image.view.options.ImageOptions

/** Shows the options' drawable as the view's background (nothing when the options name none). */
object ImageLoader {
    fun load(view: View, options: ImageOptions) {
        if (options.resId != 0) view.setBackgroundResource(options.resId)
    }
}
