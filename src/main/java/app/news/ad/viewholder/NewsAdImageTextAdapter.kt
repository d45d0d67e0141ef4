/*
 * Builds the image-and-text ad card for a RecyclerView. onCreateViewHolder inflates the template
 * layout and wraps it in an inner view holder. That holder maps the base holder's abstract view
 * slots onto views of the generated binding. It reads the adapter's callback through listHolder,
 * so every holder created by one adapter shares that receiver.
 */
package app.news.ad.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.cache.pages.model.Slot
import app.dp.impl.LayoutIds
import app.model5.Receiver
import app.news.databinding.NewsAdImageTextBinding
import app.cache.pages.model.AdRequestPackage

/**
 * 图文模板广告
 */
class NewsAdImageTextAdapter(private val callback: Receiver<Slot<AdRequestPackage.Session>>) :
    AdCardBase() {

    override fun onCreateViewHolder(inflater: LayoutInflater, group: ViewGroup): RecyclerView.ViewHolder {
        // attachToRoot is false, so RecyclerView, not the inflater, adds the view to the parent;
        // group only supplies the layout params.
        val v = inflater.inflate(
            LayoutIds.news_ad_tmpl_image_text,
            group, false
        )
        return NewsAdImageTextViewHolder(v)
    }

    /**
     * Declared inner so that listHolder can return the enclosing adapter's callback.
     */
    inner class NewsAdImageTextViewHolder(view: View) :
        BaseAdViewHolder<NewsAdImageTextBinding>(view) {

        /**
         * Each override is a computed getter that reads binding again on every access instead of
         * caching a view reference.
         */
        override val mediaContainer: ViewGroup get() {
            return binding.containerLayout
        }

        override val extraContainer: ViewGroup get() {
            return binding.contentLayout
        }

        override val actionContainer: ViewGroup get() {
            return binding.rootLayout
        }

        override val bodyView: TextView get() {
            return binding.adTitleTv
        }

        override val titleView: TextView get() {
            return binding.adButton
        }

        override val clickTarget: View get() {
            return binding.closeButton
        }

        override val imageView: ImageView get() {
            return binding.logoIv
        }

        override val listHolder: Receiver<Slot<AdRequestPackage.Session>> get() {
            return callback
        }
    }
}
