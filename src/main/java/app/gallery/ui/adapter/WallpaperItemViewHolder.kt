/*
 * Caches the views of one wallpaper card item: the CardView, its image and four text labels. They
 * are found once at construction, so binding code can set them without repeated findViewById
 * lookups.
 */
package app.gallery.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import app.binding.layout.ViewIds

class WallpaperItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val cardView: CardView = view.findViewById(ViewIds.item_card_view)
        val image: ImageView = view.findViewById(ViewIds.item_image)
        val imageText: TextView = view.findViewById(ViewIds.item_tv_image_text)
        val userCount: TextView = view.findViewById(ViewIds.item_tv_user_count)
        val zan: TextView = view.findViewById(ViewIds.item_tv_zan)
        val loading: TextView = view.findViewById(ViewIds.item_tv_loading)
    }
