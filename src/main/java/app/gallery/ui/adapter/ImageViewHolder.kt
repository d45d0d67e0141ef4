/*
 * Holds a wallpaper detail row's click container and image view, both found once when the holder
 * is created.
 */
package app.gallery.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding.layout.ViewIds

class ImageViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val container: RelativeLayout = view.findViewById(ViewIds.rl_container)
        val image: ImageView = view.findViewById(ViewIds.wallpaper_item_detail_img)

    }
