/*
 * Inflates a full native card layout, starts a looping Lottie animation on its download button,
 * and hands the card's views to the CardBuilder base class through the getter overrides.
 * inflateView stores the binding, so it must run before any getter is called.
 */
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

    /**
     * Set only in inflateView; reading it before that throws UninitializedPropertyAccessException.
     */
    lateinit var binding:FullNativeBinding

    override fun inflateView(context: Context, group: ViewGroup, bd: BannerData): View {
        val binding0 = FullNativeBinding.inflate(
            LayoutInflater.from(context), group, false
        )
        binding = binding0
        binding0.downloadBtn.apply {
            // Both the image assets folder and the animation file are taken from StringDecoder
            // results, so which animation plays depends on those decoded values.
            imageAssetsFolder = StringDecoder.decode(byteArrayOf(), 236)
            setAnimation(
                StringDecoder.decode(byteArrayOf(), 134)
            )
            // INFINITE makes the animation repeat until it is stopped, and playAnimation starts it
            // as soon as the card is inflated.
            repeatCount = LottieDrawable.INFINITE
            playAnimation()
        }
        return binding.root
    }

    override fun getTitleView(): TextView {
        return binding.adTitleTv
    }

    override fun getBodyView(): TextView {
        return binding.adDescTv
    }

    override fun getActionView(): View {
        return binding.adIconIv
    }

    override fun getPhotoView(): ImageView {
        return binding.adCloseIv
    }

    override fun getContainer(): ViewGroup {
        return binding.adContainerLayout
    }

    override fun getIconView(): ImageView {
        return binding.adLogoIv
    }
}
