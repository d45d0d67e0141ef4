/*
 * Binds each PhotoItem to a photo_list_item_photo row by loading its path into image_src with
 * Glide.
 */
package app.photo.list

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gallery.photo.app.R

class PhotoListAdapter : BaseQuickAdapter<PhotoItem, BaseViewHolder>(R.layout.photo_list_item_photo) {

    override fun convert(holder: BaseViewHolder, item: PhotoItem) {
        // Glide.with(view) ties the request to the lifecycle of the view's fragment or activity.
        Glide.with(holder.itemView.findViewById<ImageView>(R.id.image_src))
            .load(item.path)
            .ooOoo0OO(0.33f)
            .o000000O()
            .into(holder.itemView.findViewById<ImageView>(R.id.image_src))
    }
}
