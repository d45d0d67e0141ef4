/*
 * Maps the views of a BannerNativeBinding onto the CardBuilder slots, with the logo as the photo
 * and the icon as the action view. When darkText is set, only the description text is recolored
 * after inflation. As with any lateinit binding, inflateView must run before the getters.
 */
package ads.nativead.binder

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ad.binding.BannerNativeBinding
import app.cache.pages.model.BannerData
import app.ui.card.view.CardBuilder

class ThemedNativeAdBinder(private val darkText: Boolean) : CardBuilder() {
    internal lateinit var binding: BannerNativeBinding
    override fun getContainer(): ViewGroup = binding.adContainerLayout

    override fun getPhotoView(): ImageView = binding.adLogoIv

    override fun getTitleView(): TextView = binding.adTitleTv

    override fun getActionView(): View = binding.adIconIv

    override fun getBodyView(): TextView? = binding.adDescTv

    override fun inflateView(context: Context, parent: ViewGroup, bannerData: BannerData): View {
        val inflater = LayoutInflater.from(context)
        binding = BannerNativeBinding.inflate(inflater, parent, false)
        // Only adDescTv changes color here, and the title keeps its layout color.
        if (darkText) {
            // Color.parseColor throws IllegalArgumentException if the returned string is not a
            // valid color.
            val darkTextColor = Color.parseColor(oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 47))
            binding.adDescTv.setTextColor(darkTextColor)
        }
        return binding.root
    }
}
