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
    override val container: ViewGroup
        get() = binding.mediaContainer

    override val photoView: ImageView
        get() = binding.logoView

    override val titleView: TextView
        get() = binding.titleView

    override val actionView: View
        get() = binding.iconView

    override val bodyView: TextView?
        get() = binding.descView

    override fun inflateView(context: Context, parent: ViewGroup, bannerData: BannerData): View {
        val inflater = LayoutInflater.from(context)
        binding = BannerNativeBinding.inflate(inflater, parent, false)
        if (darkText) {
            val darkTextColor = Color.parseColor(oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 47))
            binding.descView.setTextColor(darkTextColor)
        }
        return binding.root
    }
}
