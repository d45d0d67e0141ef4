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

    override val container: ViewGroup
        get() = binding.mediaContainer

    override val photoView: ImageView
        get() = binding.iconView

    override val titleView: TextView
        get() = binding.titleView

    override val actionView: View
        get() = binding.closeButton

    override val bodyView: TextView?
        get() = binding.descView

    override fun inflateView(context: Context, parent: ViewGroup, bannerData: BannerData): View {
        val inflater = LayoutInflater.from(context)
        binding = NewsNativeBinding.inflate(inflater, parent, false)
        return binding.root
    }
}
