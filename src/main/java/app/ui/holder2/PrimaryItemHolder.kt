/*
 * Inflates PrimaryItemBinding and hands CardBuilder its subtitle, container, action and body
 * views. inflateView must run first, because every getter reads the binding it assigns.
 */
package app.ui.holder2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.cache.pages.model.BannerData
import app.ui.card.view.CardBuilder
import app.binding.layout.dialog.PrimaryItemBinding

class PrimaryItemHolder(
    width: Int,
    height: Int,
) : CardBuilder() {

    /**
     * Set only by inflateView. Reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: PrimaryItemBinding

    override fun getSubtitleView(): TextView {
        return binding.subtitle
    }

    override fun getContainer(): ViewGroup {
        return binding.container
    }

    override fun getActionView(): View {
        return binding.action
    }

    override fun getBodyView(): TextView {
        return binding.body
    }

    override fun inflateView(context: Context, parent: ViewGroup, data: BannerData): View {
        // With attachToRoot false, the root comes back detached from parent. data is ignored, so
        // every banner gets this layout.
        binding = PrimaryItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return binding.root
    }
}
