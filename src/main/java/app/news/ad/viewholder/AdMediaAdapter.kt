/*
 * Supplies one concrete ad card that inflates the media-picture template and maps its binding
 * views onto the base card's slots. Caption and secondary image are not overridden and stay null,
 * so the banner's subtitle and description image are never shown here. Every holder reads the list
 * receiver from this adapter's constructor.
 */
package app.news.ad.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.cache.pages.model.Slot
import app.ui.banner.session.Session
import app.model5.Receiver
import app.dp.impl.LayoutIds
import app.news.databinding.AbstractNewsAdMediaPicBinding

class AdMediaAdapter(
    private val listHolder: Receiver<Slot<Session>>
) : AdCardBase() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        val view = inflater.inflate(LayoutIds.news_ad_tmpl_media_pic, parent, false)
        return MediaViewHolder(view)
    }

    inner class MediaViewHolder(itemView: View) : AdCardBase.BaseAdViewHolder<AbstractNewsAdMediaPicBinding>(itemView) {
        override val imageView: ImageView?
            get() = binding.adImage
        /**
         * The banner's label text therefore goes onto the download button.
         */
        override val titleView: TextView?
            get() = binding.adDownloadButton
        override val mediaContainer: ViewGroup?
            get() = binding.adContainer
        override val actionContainer: ViewGroup?
            get() = binding.rootLayout
        /**
         * The banner's click listener fires from the close button, not from the whole card.
         */
        override val clickTarget: View?
            get() = binding.closeButton
        /**
         * Because this is an inner class, every holder shares this adapter's single receiver.
         */
        override val listHolder: Receiver<Slot<Session>>?
            get() = this@AdMediaAdapter.listHolder
        override val extraContainer: ViewGroup?
            get() = binding.contentLayout
        override val bodyView: TextView?
            get() = binding.adDescription
    }
}
