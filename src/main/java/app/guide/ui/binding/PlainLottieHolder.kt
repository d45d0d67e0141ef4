/*
 * Inflates a card-with-button layout and exposes its subtitle, action, body, container and photo
 * views to CardBuilder. getTitleView is not overridden here. Every getter reads the binding set in
 * inflateView, so that call must come first.
 */
package app.guide.ui.binding

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ui.card.view.CardBuilder
import app.cache.pages.model.BannerData
import app.ad.binding.AdTmplCardBtnBinding

class PlainLottieHolder : CardBuilder() {

    /**
     * Assigned only in inflateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: AdTmplCardBtnBinding

    override fun inflateView(context: Context, group: ViewGroup, bd: BannerData): View {
        // Passing false means group only supplies layout params, so the caller has to add the
        // returned root view itself.
        val binding0 = AdTmplCardBtnBinding.inflate(
            LayoutInflater.from(context), group, false
        )
        binding = binding0
        return binding0.root
    }


    override fun getSubtitleView(): TextView {
        return binding.titleView
    }

    override fun getActionView(): View {
        return binding.closeButton
    }

    override fun getBodyView(): TextView {
        return binding.descView
    }

    override fun getContainer(): ViewGroup {
        return binding.containerLayout
    }

    override fun getPhotoView(): ImageView {
        return binding.imageView
    }


}
