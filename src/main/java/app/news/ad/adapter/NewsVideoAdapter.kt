/*
 * Binds Payload items into video rows. Caption and label go into textView and titleView, and the
 * first entry of items is loaded into iconView through ImageLoader. The holder's SharedElement is
 * built lazily from the section, root view and three views, then handed to the payload's
 * sharedElements on each bind.
 */
package app.news.ad.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.image.loader.ImageLoader
import app.news.R
import app.news.databinding.TitleBarBinding
import app.sdk.config.Payload
import app.sdk.config.SharedElement
import app.ui.base.binding.BaseBindingAdapter

class NewsVideoAdapter(val section: String) : BaseBindingAdapter<Payload>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, group: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.news_item_news_video, group, false)
        return ViewHolder(view)
    }

    inner class ViewHolder(view: View) : BaseBindingAdapter.BindingViewHolder<Payload, TitleBarBinding>(view) {

        // Shared-element info for this row, built on first use
        val content: SharedElement by lazy {
            SharedElement(
                section,
                view.rootView,
                arrayListOf(binding.textView, binding.iconView, binding.titleView),
                ArrayList()
            )
        }

        override fun bind(item: Payload) {
            binding.textView.text = item.caption
            binding.titleView.text = item.label
            val items = item.items
            // Only the first URL is used; when items is null or empty, an empty string is still
            // passed to loadImage.
            val imageUrl = if (items != null && items.isNotEmpty()) items[0] else ""

            val imageLoader = ImageLoader.getInstance()
            val iconView = binding.iconView
            imageLoader.loadImage(iconView, imageUrl)
            // No call is made when sharedElements is null, so content stays unbuilt; otherwise one
            // instance serves every row this recycled holder shows.
            item.sharedElements?.accept(content)
        }
    }
}
