/*
 * Holds the views of one image card, each found by id once when the holder is built, so
 * ImageAdapter can set texts, sizes, clicks and loading state on every bind without searching
 * again.
 */
package app.gallery.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import app.binding.layout.ViewIds

class ImageViewHolder2(view: View) : RecyclerView.ViewHolder(view) {
    val cardView: CardView =  itemView.findViewById(ViewIds.item_card_view)
    val imageView: ImageView =  itemView.findViewById(ViewIds.item_image)

    init {
        // The model view is looked up and cast, but not kept.
        val modelView: ImageView =  itemView.findViewById(ViewIds.item_model)
    }

    val imageTextView: TextView =  itemView.findViewById(ViewIds.item_tv_image_text)
    val userCountView: TextView =  itemView.findViewById(ViewIds.item_tv_user_count)
    val zanView: TextView =  itemView.findViewById(ViewIds.item_tv_zan)
    /**
     * Shown at each bind and hidden by ImageLoadListener when the image arrives.
     */
    val loadingView: TextView =  itemView.findViewById(ViewIds.item_tv_loading)
}
