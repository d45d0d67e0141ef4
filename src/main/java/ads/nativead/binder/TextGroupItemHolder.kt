/*
 * Supplies CardBuilder with a card layout holding a container, photo, subtitle, body and action
 * view. inflateView must run first, because it stores the binding that every getter reads.
 */
package ads.nativead.binder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ad.binding.AdRenderSimpleBinding
import app.ui.card.view.CardBuilder
import app.cache.pages.model.BannerData

class TextGroupItemHolder : CardBuilder() {
    /**
     * Replaced on every inflateView call, so the getters return views of the most recently
     * inflated layout only.
     */
    lateinit var binding: AdRenderSimpleBinding

    override fun inflateView(context: Context, parent: ViewGroup, data: BannerData): View {
        binding = AdRenderSimpleBinding.inflate(LayoutInflater.from(context), parent, false)

        return binding.root
    }

    override fun getContainer(): ViewGroup {
        return binding.containerLayout
    }

    override fun getPhotoView(): ImageView {
        return binding.logoView
    }

    /**
     * titleView fills the subtitle role here, while btnView below carries the body text.
     */
    override fun getSubtitleView(): TextView {
        return binding.titleView
    }

    override fun getBodyView(): TextView {
        return binding.btnView
    }

    override fun getActionView(): View {
        return binding.closeButton
    }
}
