/*
 * Shows each Event as a gallery preview row built from its own layout. A debounced click on a row
 * passes the clicked view, its position and the item at that position to the adapter's item click
 * listener. Binding loads the item's subtitle as the first image and shows or hides the second
 * image.
 */
package com.drarerio.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import app.ui.base2.BindingListAdapter
import app.navigation.ViewClicks
import com.drarerio.ui.R
import app.ui.binding3.ImageBinding
import app.pages.models.Event
import com.guard.strings.codec.core.StringDecoder

class GalleryPreviewAdapter : BindingListAdapter<Event>() {

    override fun createViewHolder(inflater: LayoutInflater, group: ViewGroup): RecyclerView.ViewHolder {
        return ViewHolder(inflater.inflate(R.layout.drarerio_item_gallery_preview, group, false))
    }

    inner class ViewHolder(view: View) : BindingViewHolder<Event, ImageBinding>(view) {

        init {
            ViewClicks.setDebouncedClickAction(view) {
                // Clicks are ignored while no listener is set.
                val listener = itemClickListener ?: return@setDebouncedClickAction
                // The position is read at click time, so it indexes the current items list rather
                // than the one seen at bind time.
                val position = layoutPosition
                listener.onItemClick(it, position, currentState.items[position] as Event)
            }
        }

        override fun bind(item: Event) {
            // A copy at a third of full size shows first, and the final image is center-cropped
            // into the view.
            Glide.with(binding.firstImage)
                .load(item.subtitle)
                .thumbnail(0.33f)
                .centerCrop()
                .into(binding.firstImage)

            // The second image is only shown for one specific location value
            if (item.location == StringDecoder.decode(byteArrayOf(), 77)) {
                binding.secondImage.visibility = View.VISIBLE
            } else {
                // Both branches set visibility because a recycled holder keeps the previous row's
                // value; GONE also frees the image's layout space.
                binding.secondImage.visibility = View.GONE
            }
        }
    }
}
