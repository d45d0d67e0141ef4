/*
 * Builds the media-video ad card. onCreateViewHolder inflates the video template and returns an
 * inner holder that exposes the binding's containers, title text, close button and logo image to
 * BaseAdViewHolder. Unlike the image-and-text card, it does not override titleView. It hands the
 * adapter's callback to the base class through listHolder.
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
import app.news.databinding.AbstractNewsAdMediaVideoBinding
import app.cache.pages.model.AdRequestPackage

/**
 * 媒体视频模板广告
 */
class NewsAdMediaVideoAdapter(private val callback: Receiver<Slot<AdRequestPackage.Session>>) :
    AdCardBase() {

    override fun onCreateViewHolder(inflater: LayoutInflater, group: ViewGroup): RecyclerView.ViewHolder {
        // The view is inflated without attaching it; the parent only provides layout params, and
        // RecyclerView attaches the item later.
        val v = inflater.inflate(
            LayoutIds.news_ad_tmpl_media_video,
            group, false
        )
        return NewsAdMediaVideoViewHolder(v)
    }

    inner class NewsAdMediaVideoViewHolder(view: View) :
        BaseAdViewHolder<AbstractNewsAdMediaVideoBinding>(view) {

        override val mediaContainer: ViewGroup get() {
            return binding.adContainer
        }

        override val extraContainer: ViewGroup get() {
            return binding.contentLayout
        }

        override val actionContainer: ViewGroup get() {
            return binding.rootLayout
        }

        override val bodyView: TextView get() {
            return binding.adTitle
        }

        override val clickTarget: View get() {
            return binding.closeButton
        }

        override val imageView: ImageView get() {
            return binding.logoImage
        }

        /**
         * Every holder from this adapter returns the same callback instance that was passed to the
         * constructor.
         */
        override val listHolder: Receiver<Slot<AdRequestPackage.Session>> get() {
            return callback
        }
    }
}
