/*
 * Supplies CardBuilder with a single-image card layout. inflateView inflates the binding and
 * stores it, and the getters then hand back its container, image and action views from that stored
 * binding.
 */
package ads.nativead.binder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import app.ad.binding.SingleMediaNativeBinding
import app.ui.card.view.CardBuilder
import app.cache.pages.model.BannerData

class ImageItemHolder : CardBuilder() {
    /**
     * Set only by inflateView and read by each getter, so calling a getter before inflation
     * throws.
     */
    lateinit var binding: SingleMediaNativeBinding

    override fun inflateView(context: Context, parent: ViewGroup, data: BannerData): View {
        binding = SingleMediaNativeBinding.inflate(LayoutInflater.from(context), parent, false)

        return binding.root
    }

    override fun getContainer(): ViewGroup {
        return binding.containerLayout
    }

    override fun getPhotoView(): ImageView {
        return binding.logoIv
    }

    override fun getActionView(): View {
        return binding.closeIv
    }
}
