/*
 * Supplies CardBuilder with the child views of a ContentAdViewBinding layout. Because the binding
 * is lateinit, every getter throws if it is called before inflateView, and the BannerData argument
 * is not read.
 */
package app.ui.emptyscreen

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.cache.pages.model.BannerData
import app.ui.binding.ContentAdViewBinding
import app.ui.card.view.CardBuilder

internal class PhotoInfoHolder : CardBuilder() {
    private lateinit var binding: ContentAdViewBinding

    override fun getActionView(): View = binding.buttonText

    override fun getBodyView(): TextView = binding.descText

    override fun getContainer(): ViewGroup = binding.adContainer

    override fun getPhotoView(): ImageView = binding.adImage

    override fun getIconView(): ImageView = binding.iconImage

    override fun getTitleView(): TextView = binding.titleText

    /**
     * Inflates without attaching to parent, so attaching the view is left to the caller, and each
     * call replaces the stored binding.
     */
    override fun inflateView(context: Context, parent: ViewGroup, layout: BannerData): View {
        binding = ContentAdViewBinding.inflate(LayoutInflater.from(context), parent, false)
        return binding.root
    }
}
