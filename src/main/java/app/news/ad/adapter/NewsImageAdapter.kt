/*
 * Turns Payload items into image-and-text rows. Each bind writes caption and label into two text
 * views and loads the first entry of items as the image URL through ImageLoader. It then passes
 * the holder's lazily built SharedElement, made from the section, root view and three views, to
 * the payload's sharedElements.
 */
package app.news.ad.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.image.loader.ImageLoader
import app.news.R
import app.news.databinding.ImageTextHolderBinding
import app.sdk.config.Payload
import app.sdk.config.SharedElement
import app.ui.base.binding.BaseBindingAdapter

class NewsImageAdapter(val section: String) : BaseBindingAdapter<Payload>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, group: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.news_item_news_image, group, false)
        return ViewHolder(view)
    }

    inner class ViewHolder(view: View) : BaseBindingAdapter.BindingViewHolder<Payload, ImageTextHolderBinding>(view) {

        // Shared-element info for this row, built on first use
        val content: SharedElement by lazy {
            SharedElement(
                section,
                view.rootView,
                arrayListOf(binding.authorTv, binding.titleTv, binding.imageIv),
                ArrayList()
            )
        }

        override fun bind(item: Payload) {
            binding.authorTv.text = item.caption
            binding.titleTv.text = item.label
            val items = item.items
            // A null or empty items list gives an empty URL, and loadImage is still called; with
            // several entries only index 0 is shown.
            val imageUrl = if (items != null && items.isNotEmpty()) items[0] else ""

            val imageLoader = ImageLoader.getInstance()
            val imageIv = binding.imageIv
            imageLoader.loadImage(imageIv, imageUrl)
            // The holder is reused across rows, so each bind passes the same SharedElement
            // instance; if sharedElements is null, content is never created.
            item.sharedElements?.accept(content)
        }
    }
}
