/*
 * Fills one list row from a Payload: caption and label text plus three images, and hides the image
 * block when the payload has no images. onCreateViewHolder inflates the three-image row layout and
 * wraps it in ImageViewHolder. bind then writes the payload into that holder's views and offers
 * the holder's SharedElement to the payload.
 */
package app.news.ad.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.dp.impl.LayoutIds
import app.image.loader.ImageLoader
import app.news.databinding.AbstractNewsItemBinding
import app.sdk.config.Payload
import app.sdk.config.SharedElement
import app.ui.base.binding.BaseBindingAdapter

class NewsImageThreeAdapter(private val sectionTitle: String) :
    BaseBindingAdapter<Payload>() {

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        // Passing false leaves attaching the row to the RecyclerView, which adds item views
        // itself.
        val itemView = inflater.inflate(
            LayoutIds.news_item_news_image3,
            parent, false
        )
        return ImageViewHolder(itemView)
    }

    /**
     * Declared inner so the lazy SharedElement can read the adapter's sectionTitle.
     */
    inner class ImageViewHolder(itemView: View) :
        BindingViewHolder<Payload, AbstractNewsItemBinding>(itemView) {

        // Views shared with the detail screen, built on first use
        val state by lazy {
            SharedElement(
                sectionTitle,
                itemView.rootView,
                arrayListOf(
                    binding.itemAuthor,
                    binding.itemTitle,
                    binding.itemLayout
                ),
                ArrayList()
            )
        }

        override fun bind(msg: Payload) {
            with(binding) {
                itemAuthor.text = msg.caption
                itemTitle.text = msg.label

                val imgs = msg.items

                // A null or empty list hides the whole image block, so no image load is attempted.
                if (imgs.isNullOrEmpty()) {
                    itemLayout.visibility = View.GONE
                } else {
                    itemLayout.visibility = View.VISIBLE

                    // List entries go in order: index 0 to the preview, 1 to the icon, 2 to the
                    // mark.
                    ImageLoader.factory.default.loadImage(itemPreview, imgs[0])
                    ImageLoader.factory.default.loadImage(itemIcon, imgs[1])
                    ImageLoader.factory.default.loadImage(itemMark, imgs[2])
                }
                // Each bind hands over the same lazily built SharedElement for this holder; a
                // payload without sharedElements skips this.
                msg.sharedElements?.accept(state)
            }
        }
    }
}
