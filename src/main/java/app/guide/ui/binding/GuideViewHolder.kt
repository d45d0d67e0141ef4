/*
 * Inflates a MiniTileBinding tile and hands its child views to CardBuilder through the accessor
 * overrides, so inflateView must run before any getter.
 */
package app.guide.ui.binding

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ad.binding.MiniTileBinding
import app.cache.pages.model.BannerData
import app.ui.card.view.CardBuilder

class GuideViewHolder : CardBuilder() {

    /**
     * Assigned only in inflateView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: MiniTileBinding

    override fun inflateView(context: Context, container: ViewGroup, bannerData: BannerData): View {
        // Passing false inflates with container's layout params but leaves attaching the returned
        // root to the caller.
        binding = MiniTileBinding.inflate(LayoutInflater.from(context), container, false)
        return binding.root
    }

    override fun getIconView(): ImageView = binding.iconIv
    /**
     * The mapping crosses names: subtitle comes from title, title from desc.
     */
    override fun getSubtitleView(): TextView = binding.title
    override fun getTitleView(): TextView = binding.desc
    override fun getActionView(): View = binding.closeIv
    override fun getBodyView(): TextView = binding.btn
}
