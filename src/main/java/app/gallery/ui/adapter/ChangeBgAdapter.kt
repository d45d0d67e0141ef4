/*
 * Binds CardItem entries into big-image preview rows. Each row gets the item's image with rounded
 * corners and a model picture chosen by the item's title. The base class calls onCreateViewHolder
 * to inflate a row and onBindViewHolder to fill it.
 */
package app.gallery.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import app.base.AdDataCallback
import app.binding.layout.FontScaleHelper
import app.binding.layout.LayoutIds
import app.gallery.model.CardItem
import app.image.loader.ImageLoader
import app.image.loader.RequestOptions
import app.image.loader.RoundedCorners
import app.text.decode.TextDecoder
import app.ui.util.DensityUtils

class ChangeBgAdapter :
    AdDataCallback<CardItem, PreviewViewHolder>() {
    override fun onBindViewHolder(holder: PreviewViewHolder, item: CardItem) {

        // The corner radius comes from DensityUtils.pxToDp(12f), so it is converted rather than a
        // fixed 12 pixels.
        ImageLoader.with(holder.imageBig)
            .load(item.imageUrl)
            .apply(
                RequestOptions.bitmapTransform(
                    RoundedCorners(
                        DensityUtils.pxToDp(12f)
                    )
                )
            )
            .into(holder.imageBig)

        // Only a title equal to the decoded value selects the man model; every other title gets
        // the woman model.
        if (item.title == TextDecoder.decode(byteArrayOf(), 97)){
            ImageLoader.with(holder.imageModel)
                .load(FontScaleHelper.change_bg_model_man)
                .into(holder.imageModel)
        }else{
            ImageLoader.with(holder.imageModel)
                .load(FontScaleHelper.change_bg_model_woman)
                .into(holder.imageModel)
        }

    }

    override fun onCreateViewHolder(inflater: LayoutInflater, group: ViewGroup): PreviewViewHolder {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        val view = inflater.inflate(LayoutIds.change_bg_item_show_big_image, group, false)
        return PreviewViewHolder(view)
    }
}
