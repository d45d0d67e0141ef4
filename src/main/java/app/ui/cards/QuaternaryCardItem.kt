/*
 * Maps CardBuilder's view slots onto views of AbstractNewsAdMediaPicBinding. inflateView must run
 * first, because every getter reads the binding it stores and yields null before then.
 */
package app.ui.cards

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.cache.pages.model.BannerData
import app.news.databinding.AbstractNewsAdMediaPicBinding
import app.ui.card.view.CardBuilder

class QuaternaryCardItem : CardBuilder()
{
     var binding: AbstractNewsAdMediaPicBinding? = null
    override fun getSubtitleView(): TextView? {
        // The subtitle slot is filled by adDownloadButton, so text set through getSubtitleView
        // shows on that view.
        return binding?.adDownloadButton
    }

    override fun getContainer(): ViewGroup? {
        return binding?.adContainer
    }

    override fun getPhotoView(): ImageView? {
        return binding?.adImage
    }

    override fun inflateView(context: Context, parent: ViewGroup, bannerdata: BannerData): View {
        val layoutInflater = LayoutInflater.from(context)
        val binding = AbstractNewsAdMediaPicBinding.inflate(layoutInflater, parent, false)
        val root = binding.root
        // Stored before root is returned, so getters called right after inflation already find the
        // views.
        this.binding = binding
        return root
    }

    override fun getActionView(): View? {
        return binding?.closeButton
    }

    override fun getBodyView(): TextView? {
        return  binding?.adDescription
    }
}
