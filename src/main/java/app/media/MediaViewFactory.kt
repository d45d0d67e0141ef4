package app.media

import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.LifecycleOwner
import app.image.loader.ImageLoader
import app.ui.banner.session.AdSourceInfo

/** The media view of a native ad that brings none of its own: its picture, loaded from its URL. */
object MediaViewFactory {

    fun createView(context: Context, url: String, renderStyle: Int, owner: LifecycleOwner?): View {
        val view = ImageView(context)
        view.scaleType = ImageView.ScaleType.CENTER_CROP
        if (url.isNotEmpty()) ImageLoader.instance.loadImage(view, url, 0, 0, 0, 0)
        return view
    }

    /** The view as the slot shows it; no source of the first commit asks for a frame around it. */
    fun wrapWithLayout(view: View, method: AdSourceInfo, creator: AdSourceInfo): View = view
}
