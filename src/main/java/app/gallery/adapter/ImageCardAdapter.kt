/*
 * Binds CardItem values into card views: it sets the texts, sizes the image view to the item's
 * width and height, then loads the image with a CardImageListener that hides the loading label.
 */
package app.gallery.adapter

import android.widget.ImageView
import app.binding.layout.LayoutIds
import app.binding.layout.ViewIds
import app.gallery.model.CardItem
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.recycler.adapter.BaseItemAdapter
import app.image.loader.ImageLoader

class ImageCardAdapter(data: MutableList<CardItem>)
    : BaseItemAdapter<CardItem, BaseViewHolder>(LayoutIds.change_bg_item_show_image, data) {

    init {
        addChildClickViewIds(ViewIds.item_card_view)
    }

    override fun convert(holder: BaseViewHolder, item: CardItem) {

        holder.setText(ViewIds.item_tv_image_text, item.imageText)
        holder.setText(ViewIds.item_tv_user_count, item.userCount)
        holder.setText(ViewIds.item_tv_zan, item.zanCount)

        // Shown on every bind because recycled holders may still carry a hidden label from an
        // earlier item.
        holder.setVisible(ViewIds.item_tv_loading, true)
        val imageView = holder.getView<ImageView>(ViewIds.item_image)
        // 设置 ImageView 的宽高
        val layoutParams = imageView.layoutParams
        layoutParams.width = item.width
        layoutParams.height = item.height
        imageView.layoutParams = layoutParams


        // Decodes at the card size and skips the memory cache, so rebinding reloads the image.
        ImageLoader.with(imageView)
            .load(item.imageUrl)
            .override(item.width, item.height)
            .skipMemoryCache(true)
            .addListener(CardImageListener(holder))
            .into(imageView)
    }
}
