/*
 * Holds the two image views of a preview item layout, looked up once when the holder is created.
 */
package app.gallery.ui.adapter

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.binding.layout.ViewIds

/**
 * @param view item布局
 */
class PreviewViewHolder(view: View ) : RecyclerView.ViewHolder(view) {

    val imageBig: ImageView = itemView.findViewById(ViewIds.item_image_big)
    val imageModel: ImageView = itemView.findViewById(ViewIds.item_image_model)
}
