/*
 * Shows MediaMetadata2 items as full-screen wallpaper previews and reports taps to the listener
 * passed in. Each bound row gets a click handler on its container. It then loads either the album
 * or the genre field, depending on which decoded value the item's url equals.
 */
package app.gallery.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.AdDataCallback
import app.binding.layout.LayoutIds
import app.gallery.model.MediaMetadata2
import app.image.ResourceLoader
import app.image.loader.ImageLoader
import app.lifecycle.queue.ScreenUtil
import app.text.decode.StringDecoder
import app.text.decode.TextDecoder

class WallpaperDetailAdapter(val listener: OnItemClickListener) : AdDataCallback<MediaMetadata2, ImageViewHolder>() {


    override fun onCreateViewHolder(inflater: LayoutInflater, group: ViewGroup): ImageViewHolder {
        val view = inflater.inflate(LayoutIds.wallpaper_item_detail, group, false)
        return ImageViewHolder(view)
    }

    override fun onBindViewHolder(holder: ImageViewHolder, item: MediaMetadata2) {
        // After a log call, the position is read when the tap happens rather than captured at bind
        // time.
        holder.container.setOnClickListener { view -> ResourceLoader.loadResource().log(TextDecoder.decode(byteArrayOf(), 230));
            val position = getPosition(holder)
            listener.onItemClick(view, position)
        }
        // Load the preview at full screen size, from the album or genre field depending on the item's type
        if (item.url ==StringDecoder.decode(byteArrayOf(), 173)) {
            ImageLoader.with(holder.image).load(item.album).override(ScreenUtil.getScreenWidth(), ScreenUtil.getScreenHeight())
                .into(holder.image)
        } else if (item.url == StringDecoder.decode(byteArrayOf(), 240)) {

            ImageLoader.with(holder.image).load(item.genre)
                .override(ScreenUtil.getScreenWidth(), ScreenUtil.getScreenHeight()).into(holder.image)

        }

    }
    /**
     * The owner implements this to receive the tapped view and its adapter position.
     */
    interface OnItemClickListener {
        fun onItemClick(view: View, position: Int)
    }

}
