/*
 * Listens to one card's image request and hides that card's loading label once the image arrives,
 * undoing the label that ImageCardAdapter.convert shows before each load.
 */
package app.gallery.adapter

import android.graphics.drawable.Drawable
import app.binding.layout.ViewIds
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.image.loader.engine.DataSourceType
import app.image.loader.engine.load.FontScaleHelper
import app.image.loader.request.ImageRequestListener
import app.image.loader.request.target.ImageTarget

class CardImageListener(private val holder: BaseViewHolder) : ImageRequestListener<Drawable> {

    override fun onResourceReady(
        result: Drawable?,
        source: Any?,
        target: ImageTarget<Drawable>?,
        dataSourceType: DataSourceType?,
        isImageLoaded: Boolean
    ): Boolean {
        holder.setVisible(ViewIds.item_tv_loading, false)
        return false
    }

    override fun onLoadFailed(
        errorCode: FontScaleHelper?,
        source: Any?,
        target: ImageTarget<Drawable>?,
        isImageLoaded: Boolean
    ): Boolean {
        // On failure nothing is hidden, so the loading label stays visible; both callbacks return
        // false and do not claim the event.
        return false
    }
}
