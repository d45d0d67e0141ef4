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
        val v = inflater.inflate(
            LayoutIds.news_ad_tmpl_image_text,
            group, false
        )
        return NewsAdImageTextViewHolder(v)
    }

    inner class NewsAdImageTextViewHolder(view: View) :
        BaseAdViewHolder<NewsAdImageTextBinding>(view) {

        override fun getMediaContainer(): ViewGroup {
            return binding.containerLayout
        }

        override fun getExtraContainer(): ViewGroup {
            return binding.contentLayout
        }

        override fun getActionContainer(): ViewGroup {
            return binding.rootLayout
        }

        override fun getBodyView(): TextView {
            return binding.adTitleTv
        }

        override fun getTitleView(): TextView {
            return binding.adButton
        }

        override fun getClickTargetView(): View {
            return binding.closeButton
        }

        override fun getImageView(): ImageView {
            return binding.logoIv
        }

        override fun getListHolder(): Receiver<Slot<AdRequestPackage.Session>> {
            return callback
        }
    }
}
