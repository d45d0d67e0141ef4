/*
 * Turns a list of Page items into preview rows for a RecyclerView. Each row loads its first image
 * through a chain of oo0o0oOO calls fed with the page title. A second image is shown and made
 * clickable only when the page path equals a string returned by StringDecoder.decode. Its clicks
 * go to itemClickListener.
 */
package app.drarerio.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.base2.BindingListAdapter
import app.drarerio.ui.R
import app.data.model2.Page
import app.ui.binding3.ImageBinding
import app.strings.codec.runtime.impl.StringDecoder
import oo0O00OO.o0OOO0O0.o0oOOOoo.oo0o0oOO

class GalleryPreviewAdapter : BindingListAdapter<Page>() {

    override fun createViewHolder(inflater: LayoutInflater, container: ViewGroup): RecyclerView.ViewHolder {
        return GalleryPreviewViewHolder(inflater.inflate(R.layout.drarerio_item_gallery_preview, container, false))
    }

    inner class GalleryPreviewViewHolder(
        itemView: View
    ) : BindingViewHolder<Page, ImageBinding>(
        itemView
    ) {

        override fun bind(item: Page) {
            oo0o0oOO.ooO0ooO(binding.firstImage)
                .ooO0ooO(item.title)
                .ooOoo0OO(0.33f)
                .o000000O()
                .o0000O(binding.firstImage)
            // Any path that does not match hides the second image.
            if (item.path == StringDecoder.decode(byteArrayOf(), 185)) {
                binding.secondImage.visibility = View.VISIBLE
                binding.secondImage.setOnClickListener { view ->
                    itemClickListener?.let { clickListener ->
                        val position = layoutPosition
                        // The item is read from currentState.items at the click-time
                        // layoutPosition rather than from the bound item.
                        val item = currentState.items[position] as Page
                        clickListener.onItemClick(view, position, item)
                    }
                }
            } else {
                // The visibility is set in both branches because a recycled holder keeps whatever
                // visibility its previous bind left.
                binding.secondImage.visibility = View.GONE
            }
        }

    }

}
