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

    override val actionView: View
        get() = binding.action
    override val bodyView: TextView
        get() = binding.body
    override val container: ViewGroup
        get() = binding.container

    override val photoView: ImageView
        get() = binding.photo

    override val iconView: ImageView
        get() = binding.icon

    override val subtitleView: TextView
        get() = binding.subtitle

    override val titleView: TextView
        get() = binding.title

    override fun inflateView(context: Context, parent: ViewGroup, layout: BannerData): View {
        binding = ContentAdViewBinding.inflate(LayoutInflater.from(context), parent, false)
        return binding.root
    }
}
