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
        val v = inflater.inflate(
            LayoutIds.news_ad_tmpl_media_video,
            group, false
        )
        return NewsAdMediaVideoViewHolder(v)
    }

    inner class NewsAdMediaVideoViewHolder(view: View) :
        BaseAdViewHolder<AbstractNewsAdMediaVideoBinding>(view) {

        override fun getMediaContainer(): ViewGroup {
            return binding.adContainer
        }

        override fun getExtraContainer(): ViewGroup {
            return binding.contentLayout
        }

        override fun getActionContainer(): ViewGroup {
            return binding.rootLayout
        }

        override fun getBodyView(): TextView {
            return binding.adTitle
        }

        override fun getClickTargetView(): View {
            return binding.closeButton
        }

        override fun getImageView(): ImageView {
            return binding.logoImage
        }

        override fun getListHolder(): Receiver<Slot<AdRequestPackage.Session>> {
            return callback
        }
    }
}
