/*
 * Shows a Payload as a text-only row of caption, url and label. onCreateViewHolder inflates the
 * row layout into ViewHolder, and bind fills the text and offers the holder's SharedElement to the
 * payload.
 */
package app.news.ad.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.dp.impl.LayoutIds
import app.news.databinding.TitleDescBindingBase
import app.sdk.config.Payload
import app.sdk.config.SharedElement
import app.ui.base.binding.BaseBindingAdapter

class NewsItemAdapter(private val sectionTitle: String) :
    BaseBindingAdapter<Payload>() {

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        // False keeps the inflated row detached, since RecyclerView adds it to the parent itself.
        val itemView = inflater.inflate(
            LayoutIds.news_item_news,
            parent, false
        )
        return ViewHolder(itemView)
    }

    /**
     * Inner so the lazy SharedElement can use the adapter's sectionTitle.
     */
    inner class ViewHolder(itemView: View) :
        BindingViewHolder<Payload, TitleDescBindingBase>(itemView) {

        // Views shared with the detail screen, built on first use
        val state by lazy {
            SharedElement(
                sectionTitle,
                itemView.rootView,
                arrayListOf(
                    binding.authorTv,
                    binding.descTv,
                    binding.titleTv
                ),
                ArrayList()
            )
        }

        override fun bind(msg: Payload) {
            with(binding) {
                authorTv.text = msg.caption
                // The description view shows the payload's url.
                descTv.text = msg.url
                titleTv.text = msg.label
                // The same SharedElement instance is reused on every bind of this holder; it is
                // passed only when sharedElements is not null.
                msg.sharedElements?.accept(state)
            }
        }
    }
}
