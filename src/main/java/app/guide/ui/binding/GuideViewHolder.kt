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

    lateinit var binding: MiniTileBinding

    override fun viewContainer(context: Context, container: ViewGroup, bannerData: BannerData): View {
        binding = MiniTileBinding.inflate(LayoutInflater.from(context), container, false)
        return binding.root
    }

    override fun iconView(): ImageView = binding.iconView
    override fun titleView(): TextView = binding.titleView
    override fun descView(): TextView = binding.descView
    override fun closeButton(): View = binding.closeButton
    override fun tipView(): TextView = binding.tipView
}
