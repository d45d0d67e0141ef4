/*
 * Supplies the popup card's views from an inflated ToolbarItemBinding. inflateView must run first,
 * because every getter reads the binding it stores and the lateinit field throws if read before
 * then.
 */
package app.pager

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.cache.pages.model.BannerData
import app.ui.binding3.ToolbarItemBinding
import app.ui.card.view.CardBuilder

/** The view factory of the recycle dialog's popup: drarerio_gallery_native_render, its content frame, texts and close button. */
class SwipeViewHolder : CardBuilder() {
    lateinit var binding: ToolbarItemBinding

    override fun inflateView(context: Context, parent: ViewGroup, banner: BannerData): View {
        // attachToRoot is false, so the root is not added to parent here; the caller places the
        // returned view.
        binding = ToolbarItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return binding.root
    }

    override fun getContainer(): ViewGroup = binding.contentFrame

    override fun getTitleView(): TextView = binding.titleText

    override fun getSubtitleView(): TextView = binding.subtitleText

    override fun getActionView(): View = binding.closeButton
}
