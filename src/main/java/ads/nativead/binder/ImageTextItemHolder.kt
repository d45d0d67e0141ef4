/*
 * Supplies CardBuilder with an image-and-text card layout. inflateView inflates and stores the
 * binding, after which the getters expose its photo, icon, action and body views. No container
 * override appears here.
 */
package ads.nativead.binder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ad.binding.AdRenderTipBinding
import app.ui.card.view.CardBuilder
import app.cache.pages.model.BannerData

class ImageTextItemHolder : CardBuilder() {
    lateinit var binding: AdRenderTipBinding

    override fun inflateView(context: Context, parent: ViewGroup, data: BannerData): View {
        // Passing false with the parent gives the root layout params from that parent without
        // attaching the root to it.
        binding = AdRenderTipBinding.inflate(LayoutInflater.from(context), parent, false)

        return binding.root
    }

    override fun getPhotoView(): ImageView {
        return binding.logoView
    }

    override fun getIconView(): ImageView {
        return binding.closeView
    }

    override fun getActionView(): View {
        return binding.iconView
    }

    override fun getBodyView(): TextView {
        return binding.titleView
    }
}
