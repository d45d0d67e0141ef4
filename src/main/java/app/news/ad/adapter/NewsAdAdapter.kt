/*
 * Shows ad entries in a news list, one view holder per entry, each bound to a Payload. A close
 * button marks its entry hidden and asks for a redraw, so the next bind collapses every view of
 * that row. Each bind fills the caption, images, title and action text, then hands the holder's
 * lazily built shared-element data to the entry's sharedElements.
 */
package app.news.ad.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.image.loader.ImageLoader
import app.sdk.config.Payload
import app.sdk.config.SharedElement
import app.ui.base.binding.BaseBindingAdapter
import app.dp.impl.LayoutIds
import app.news.databinding.MainScreenBinding
import app.security.strings.codec.impl.AltStringDecoder
import app.security.strings.codec.impl.StringDecoder

/**
 * Adapter for ad entries in the news list.
 */
class NewsAdAdapter(
        private val label: String
) : BaseBindingAdapter<Payload>() {
    inner class NewsAdViewHolder(view: View) :
            BaseBindingAdapter.BindingViewHolder<Payload, MainScreenBinding>(view) {

        // Shared-element data, created on first use.
        val views: SharedElement by lazy {
            // Built on first access, from the first bind whose entry has sharedElements; every
            // holder of one adapter uses the same transitionName, the adapter's label.
            SharedElement(
                    transitionName = label,
                    view = view.rootView,
                    sharedViews = arrayListOf(binding.captionView, binding.avatarView, binding.titleView, binding.iconView, binding.actionButton),
                    otherViews = arrayListOf(binding.subtitleView)
            )
        }

        init {
            // Hiding only flips the entry's flag; notifyItemChanged reruns bind, which turns the
            // row's views GONE.
            binding.closeButton.setOnClickListener {
                val position = this.layoutPosition
                val item = this@NewsAdAdapter.adapter.items[position] as Payload
                item.isHidden = true
                this@NewsAdAdapter.adapter.notifyItemChanged(position)
            }
        }

        override fun bind(item: Payload) {
            // Hidden entries return early, so no images load and no text is set for them.
            if (item.isHidden) {
                binding.captionView.visibility = View.GONE
                binding.avatarView.visibility = View.GONE
                binding.borderView.visibility = View.GONE
                binding.titleView.visibility = View.GONE
                binding.subtitleView.visibility = View.GONE
                binding.iconView.visibility = View.GONE
                binding.actionButton.visibility = View.GONE
                binding.closeButton.visibility = View.GONE
                return
            } else {
                // Holders are recycled, so a row last bound to a hidden entry must have its views
                // shown again here.
                binding.captionView.visibility = View.VISIBLE
                binding.avatarView.visibility = View.VISIBLE
                binding.borderView.visibility = View.VISIBLE
                binding.titleView.visibility = View.VISIBLE
                binding.subtitleView.visibility = View.VISIBLE
                binding.iconView.visibility = View.VISIBLE
                binding.actionButton.visibility = View.VISIBLE
                binding.closeButton.visibility = View.VISIBLE
            }

            val caption = item.caption
            // A null or empty caption, e.g. "", overrides the VISIBLE just set and hides the
            // caption view.
            if (caption.isNullOrEmpty()) {
                binding.captionView.visibility = View.GONE
            } else {
                binding.captionView.visibility = View.VISIBLE
                binding.captionView.text = caption
            }

            // Loads the first entry of items, or an empty string when items is null or empty.
            ImageLoader.default.loadImage(binding.avatarView, item.items?.firstOrNull().orEmpty())

            binding.titleView.text = item.title ?: AltStringDecoder.decode(byteArrayOf(), 205)

            // The button label depends on the enabled flag.
            binding.actionButton.text = if (item.enabled) StringDecoder.decode(byteArrayOf(), 99) else AltStringDecoder.decode(byteArrayOf(), 82)

            ImageLoader.default.loadImage(binding.iconView, item.url.orEmpty())

            item.sharedElements?.accept(views)
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        val view = inflater.inflate(LayoutIds.news_item_news_ad, parent, false)
        return NewsAdViewHolder(view)
    }
}
