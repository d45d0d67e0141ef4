package ads.nativead.binder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.lottie.LottieDrawable
import app.ui.card.view.CardBuilder
import app.cache.pages.model.BannerData
import app.ad.binding.FullNativeBinding
import sdk.common.text.codec.cipher.StringDecoder

class LottieHolder : CardBuilder() {

    lateinit var binding:FullNativeBinding

    override fun inflateView(context: Context, group: ViewGroup, bd: BannerData): View {
        val binding0 = FullNativeBinding.inflate(
            LayoutInflater.from(context), group, false
        )
        binding = binding0
        binding0.animationView.apply {
            imageAssetsFolder = StringDecoder.decode(byteArrayOf(), 236)
            setAnimation(
                StringDecoder.decode(byteArrayOf(), 134)
            )
            repeatCount = LottieDrawable.INFINITE
            playAnimation()
        }
        return binding.root
    }

    override fun getTitleView(): TextView {
        return binding.titleView
    }

    override fun getBodyView(): TextView {
        return binding.descView
    }

    override fun getActionView(): View {
        return binding.iconView
    }

    override fun getPhotoView(): ImageView {
        return binding.closeView
    }

    override fun getContainer(): ViewGroup {
        return binding.mediaContainer
    }

    override fun getIconView(): ImageView {
        return binding.logoView
    }
}
