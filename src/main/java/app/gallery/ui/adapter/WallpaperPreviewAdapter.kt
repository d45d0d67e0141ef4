/*
 * Shows each MediaMetadata2 as a card with three text fields, a loading indicator and an image
 * that Glide loads at a size taken from the item. onCreateViewHolder inflates the item layout, and
 * onBindViewHolder fills it and wires a debounced click that reports the current adapter position
 * and coverUrl to the OnItemClickListener. The loading indicator is shown on every bind and hidden
 * only when Glide delivers the image.
 */
package app.gallery.ui.adapter

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.layout.LayoutIds
import app.gallery.model.MediaMetadata2
import app.navigation.setDebouncedClickAction
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.drakeet.multitype.ItemViewBinder

/**
 * Wallpaper preview adapter
 */
class WallpaperPreviewAdapter(
    val onItemClickListener: OnItemClickListener
) : ItemViewBinder<MediaMetadata2, WallpaperItemViewHolder>() {

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): WallpaperItemViewHolder {
        return WallpaperItemViewHolder(
            inflater.inflate(LayoutIds.wallpaper_item_show_image, parent, false)
        )
    }

    override fun onBindViewHolder(
        holder: WallpaperItemViewHolder,
        item: MediaMetadata2
    ) {
        holder.cardView.setDebouncedClickAction {
            val adapterPosition = holder.adapterPosition
            // adapterPosition is negative (RecyclerView.NO_POSITION) while the holder is being
            // removed or is not yet laid out, so such clicks are dropped.
            if (adapterPosition >= 0) {
                onItemClickListener.onItemClick(it, adapterPosition, item.coverUrl)
            }
        }
        holder.imageText.text = item.coverUrl
        holder.userCount.text = item.path
        holder.zan.text = item.mimeType
        holder.loading.visibility = View.VISIBLE
        // trackNumber becomes the image width and year its height, in pixels; the same pair is
        // passed to Glide's override below.
        val layoutParams: ViewGroup.LayoutParams = holder.image.layoutParams
        layoutParams.width = item.trackNumber
        layoutParams.height = item.year
        holder.image.layoutParams = layoutParams
        // genre is used as the image URL, and an empty genre falls back to album.
        val url: String = if (item.genre.isNotEmpty()) {
            item.genre
        } else {
            item.album
        }

        Glide.with(holder.image).load(url).override(item.trackNumber, item.year)
            .dontAnimate().listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable?>?,
                isFirstResource: Boolean
            ): Boolean {
                // Returning false lets Glide handle the failure itself, and the loading indicator
                // stays visible.
                return false
            }

            override fun onResourceReady(
                resource: Drawable?,
                model: Any?,
                target: Target<Drawable?>?,
                dataSource: DataSource?,
                isFirstResource: Boolean
            ): Boolean {
                holder.loading.visibility = View.GONE
                return false
            }
        }).into(holder.image)
    }

    interface OnItemClickListener {
        fun onItemClick(view: View, position: Int, url: String)
    }
}
