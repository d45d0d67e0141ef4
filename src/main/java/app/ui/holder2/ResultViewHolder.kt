/*
 * Gives a CardBuilder the title, subtitle, body, action, icon and container views of an inflated
 * ResultDialogBinding. inflateView has to run first, because it creates the binding that every
 * getter reads.
 */
package app.ui.holder2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.background.binding.ResultDialogBinding
import app.cache.pages.model.BannerData
import app.ui.card.view.CardBuilder

class ResultViewHolder : CardBuilder() {

    /**
     * Calling a getter before inflateView throws UninitializedPropertyAccessException. Each new
     * inflateView call replaces the binding, so getters return the views from the latest
     * inflation.
     */
    lateinit var binding: ResultDialogBinding

    override fun getContainer(): ViewGroup = binding.container

    override fun inflateView(ctx: Context, group: ViewGroup, data: BannerData): View {
        // Passing false keeps the new root from being attached to group here; group only supplies
        // the layout parameters.
        binding = ResultDialogBinding.inflate(LayoutInflater.from(ctx), group, false)
        return binding.root
    }

    override fun getTitleView(): TextView {
        return binding.titleText
    }

    override fun getSubtitleView(): TextView {
        return binding.subtitleText
    }

    override fun getBodyView(): TextView {
        return binding.bodyText
    }

    override fun getActionView(): View {
        return binding.actionView
    }

    override fun getIconView(): ImageView {
        return binding.iconImage
    }
}
