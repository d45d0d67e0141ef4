/*
 * Inflates CameraAdStyleBinding and gives CardBuilder six of its views, mapped under roles whose
 * names differ from the binding ids. inflateView must assign the binding before any getter is
 * called.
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
import app.binding.layout.dialog.CameraAdStyleBinding

class SecondaryItemHolder : CardBuilder() {

    /**
     * Lateinit: any getter called before inflateView throws UninitializedPropertyAccessException.
     */
    lateinit var binding: CameraAdStyleBinding

    override fun getIconView(): ImageView {
        return binding.image
    }

    override fun getSubtitleView(): TextView {
        // The subtitle role is filled by the view bound as title, while the title role below uses
        // description.
        return binding.title
    }

    override fun getContainer(): ViewGroup {
        return binding.container
    }

    override fun getTitleView(): TextView {
        return binding.description
    }

    override fun getActionView(): View {
        // The action role is served by closeButton.
        return binding.closeButton
    }

    override fun getBodyView(): TextView {
        return binding.actionText
    }

    override fun inflateView(context: Context, parent: ViewGroup, data: BannerData): View {
        // The layout is not attached to parent, and data does not affect which layout is used.
        binding = CameraAdStyleBinding.inflate(LayoutInflater.from(context), parent, false)
        return binding.root
    }
}
