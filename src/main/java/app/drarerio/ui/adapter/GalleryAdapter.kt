/*
 * Binds Event items into gallery rows. Each row loads the subtitle as a center-cropped image and
 * shows the photo overlay only when the location equals a decoded constant. Clicks are debounced
 * and report the row position and the Event at that position to the item click listener, if one is
 * set.
 */
package app.drarerio.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.pages.AppResources
import app.ui.binding3.ImageCoordinatorBinding
import app.pages.models.Event
import app.ui.base2.BindingListAdapter
import app.navigation.ViewClicks
import app.image.loader.ImageLoader
import app.strings.cipher.codec.impl.StringDecoder

public class GalleryAdapter : BindingListAdapter<Event>() {
    override public fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view: View = inflater.inflate(AppResources.drarerio_item_gallery, parent, false)
        return GalleryViewHolder(view)
    }

    inner class GalleryViewHolder(view: View) :
        BindingViewHolder<Event, ImageCoordinatorBinding>(view) {
        override fun bind(item: Event) {
            // thumbnail(0.33f) first shows the image at a third of the target size while the full
            // request finishes.
            ImageLoader.with(binding.backgroundImage).asDrawable().load(item.subtitle).thumbnail(0.33f)
                .centerCrop().into(binding.backgroundImage)
            if (item.location == StringDecoder.decode(byteArrayOf(), 3)) binding.photoImage.visibility = View.VISIBLE
            else binding.photoImage.visibility = View.GONE
        }

        init {
            ViewClicks.setDebouncedClickAction(view) { clicked ->
                val listener = itemClickListener
                if (listener != null) {
                    val position = layoutPosition
                    listener.onItemClick(clicked, position, currentState.items.get(position) as Event)
                }
            }
        }
    }
}
