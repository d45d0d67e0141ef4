/*
 * Maps the views of a NewsNativeBinding onto the CardBuilder slots for container, photo, title,
 * action and body. Because binding is lateinit, inflateView must run before any getter, or the
 * getter throws UninitializedPropertyAccessException.
 */
package ads.nativead.binder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ad.binding.NewsNativeBinding
import app.cache.pages.model.BannerData
import app.ui.card.view.CardBuilder

class NativeAdBinder : CardBuilder() {

    internal lateinit var binding: NewsNativeBinding

    override fun getContainer(): ViewGroup = binding.adContainerLayout

    override fun getPhotoView(): ImageView = binding.adIconIv

    override fun getTitleView(): TextView = binding.adTitleTv

    /**
     * The action slot is the closeIv view here.
     */
    override fun getActionView(): View = binding.closeIv

    override fun getBodyView(): TextView? = binding.adDescTv

    override fun inflateView(context: Context, parent: ViewGroup, bannerData: BannerData): View {
        val inflater = LayoutInflater.from(context)
        // Each call replaces binding, so the getters always return views from the most recently
        // inflated root.
        binding = NewsNativeBinding.inflate(inflater, parent, false)
        return binding.root
    }
}
