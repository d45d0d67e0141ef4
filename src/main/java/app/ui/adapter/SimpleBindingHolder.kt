/*
 * Maps views of the default native layout onto CardBuilder roles. The binding is nullable, so each
 * getter returns null before inflateView runs rather than throwing.
 */
package app.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import ads.databinding.AdDefaultNativeBinding
import app.cache.pages.model.BannerData
import app.ui.card.view.CardBuilder

class SimpleBindingHolder : CardBuilder() {
    var binding: AdDefaultNativeBinding? = null

    override fun getIconView(): ImageView? {
        return binding?.adIcon
    }

    override fun getSubtitleView(): TextView? {
        // The subtitle role is filled by the button view.
        return binding?.adButton
    }

    override fun getContainer(): ViewGroup? {
        return binding?.containerLayout
    }

    override fun getPhotoView(): ImageView? {
        return binding?.adLogo
    }

    override fun getTitleView(): TextView? {
        return binding?.adDescription
    }

    override fun getActionView(): View? {
        return binding?.adCloseButton
    }

    override fun getBodyView(): TextView? {
        // The body uses adTitle while the title getter uses adDescription.
        return binding?.adTitle
    }

    override fun inflateView(context: Context, parent: ViewGroup, data: BannerData): View {
        binding = AdDefaultNativeBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )
        // Non-null here because it was assigned just above.
        return binding!!.root
    }
}
