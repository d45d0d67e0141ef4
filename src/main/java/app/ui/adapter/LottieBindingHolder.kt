/*
 * Supplies CardBuilder with views from the full native layout, inflating it and starting an
 * endlessly repeating Lottie animation read from the app's assets. inflateView must run before any
 * getter, because binding is lateinit and reading it earlier throws.
 */
package app.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import ads.databinding.AdFullNativeBinding
import app.cache.pages.model.BannerData
import app.ui.card.view.CardBuilder
import com.airbnb.lottie.LottieDrawable

class LottieBindingHolder : CardBuilder() {
    override fun getIconView(): ImageView {
        return binding.adIcon
    }

    override fun getContainer(): ViewGroup {
        return binding.containerLayout
    }

    override fun getPhotoView(): ImageView {
        return binding.adLogo
    }

    /**
     * The title role is filled by adDescription and the body role below by adTitle, while the
     * action role is the close button.
     */
    override fun getTitleView(): TextView {
        return binding.adDescription
    }

    override fun getActionView(): View {
        return binding.adCloseButton
    }

    override fun getBodyView(): TextView {
        return binding.adTitle
    }

    override fun inflateView(context: Context, parent: ViewGroup, data: BannerData): View {
        binding = AdFullNativeBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )
        binding.adAnimation.apply {
            setImageAssetsFolder("lottieFiles/adbtn/images")
            setAnimation("lottieFiles/adbtn/data.json")
            // The animation loops until it is stopped, and playback begins right at inflation.
            repeatCount = LottieDrawable.INFINITE
            playAnimation()
        }
        return binding.root
    }

    lateinit var binding: AdFullNativeBinding
}
