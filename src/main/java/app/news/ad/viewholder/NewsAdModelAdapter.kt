/*
 * Builds the generic template ad card. It inflates the template layout and returns an inner holder
 * that maps only the media, extra and action containers plus the callback onto BaseAdViewHolder.
 * No text, image or click-target views are overridden here.
 */
package app.news.ad.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.cache.pages.model.Slot
import app.dp.impl.LayoutIds
import app.model5.Receiver
import app.news.databinding.BaseNewsAdBinding
import app.cache.pages.model.AdRequestPackage

/**
 * 模板广告
 */
class NewsAdModelAdapter(private val callback: Receiver<Slot<AdRequestPackage.Session>>) :
    AdCardBase() {

    override fun onCreateViewHolder(inflater: LayoutInflater, group: ViewGroup): RecyclerView.ViewHolder {
        // Passing group with false gives the item the parent's layout params without adding it,
        // which leaves attachment to RecyclerView.
        val v = inflater.inflate(
            LayoutIds.news_ad_tmpl_model,
            group, false
        )
        return NewsAdModelViewHolder(v)
    }

    inner class NewsAdModelViewHolder(view: View) :
        BaseAdViewHolder<BaseNewsAdBinding>(view) {

        override val mediaContainer: ViewGroup get() {
            return binding.frameLayout
        }
        override val extraContainer: ViewGroup get() {
            return binding.constraintLayout
        }


        override val actionContainer: ViewGroup get() {
            return binding.relativeLayout
        }

        override val listHolder: Receiver<Slot<AdRequestPackage.Session>> get() {
            return callback
        }
    }
}
