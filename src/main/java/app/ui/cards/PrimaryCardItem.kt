/*
 * Supplies CardBuilder with one card layout from NewsAdMediaBinding. inflateView builds the layout
 * and keeps its binding, and each getter then hands back one view from it. The getters return null
 * until inflateView has run.
 */
package app.ui.cards

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.cache.pages.model.BannerData
import app.news.databinding.NewsAdMediaBinding
import app.ui.card.view.CardBuilder

class PrimaryCardItem : CardBuilder()
{
     /**
      * Set here only by inflateView. A second inflateView call replaces it, so the getters then
      * refer to the newest layout.
      */
     var binding: NewsAdMediaBinding? = null
    override fun getSubtitleView(): TextView? {
        return  binding?.adDescText
    }

    override fun getContainer(): ViewGroup? {
        return binding?.realAdContainer
    }

    override fun getPhotoView(): ImageView? {
        return binding?.adLogo
    }

    override fun inflateView(context: Context, parent: ViewGroup, bannerdata: BannerData): View {
        val layoutInflater = LayoutInflater.from(context)
        // Passing false leaves attaching the returned root to parent up to the caller.
        val binding = NewsAdMediaBinding.inflate(layoutInflater, parent, false)
        val root = binding.root
        this.binding = binding
        return root
    }

    override fun getActionView(): View? {
        return binding?.adCloseBtn
    }

    override fun getBodyView(): TextView? {
        return  binding?.adTitleText
    }
}
