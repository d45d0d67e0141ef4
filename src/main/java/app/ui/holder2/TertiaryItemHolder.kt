/*
 * Inflates CameraAdStyle2Binding and gives CardBuilder six of its views under role names that
 * differ from the binding ids. The getters work only after inflateView has set the binding.
 */
package app.ui.holder2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.cache.pages.model.BannerData
import app.ui.card.view.CardBuilder
import app.binding.layout.dialog.CameraAdStyle2Binding

class TertiaryItemHolder : CardBuilder() {

    /**
     * Lateinit: reading it before inflateView throws UninitializedPropertyAccessException.
     */
    lateinit var binding: CameraAdStyle2Binding

    override fun getIconView(): ImageView {
        // The icon role uses imageAlt, while the view bound as image serves as the action view.
        return binding.imageAlt
    }

    override fun getSubtitleView(): TextView {
        return binding.title
    }

    override fun getContainer(): ViewGroup {
        return binding.container
    }

    override fun getTitleView(): TextView {
        // The title role is filled by subtitle, and the subtitle role above by title.
        return binding.subtitle
    }

    override fun getActionView(): View {
        return binding.image
    }

    override fun getBodyView(): TextView {
        return binding.actionText
    }

    override fun inflateView(context: Context, parent: ViewGroup, data: BannerData): View {
        // The root is returned unattached to parent, and data has no effect on it.
        binding = CameraAdStyle2Binding.inflate(LayoutInflater.from(context), parent, false)
        return binding.root
    }
}
