package app.guide.ui.binding

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ui.card.view.CardBuilder
import app.cache.pages.model.BannerData
import app.ad.binding.TwoButtonImageBinding

class ClickableLottieHolder : CardBuilder() {

    lateinit var binding: TwoButtonImageBinding

    var clickListener : View.OnClickListener? =null


    override fun getSubtitleView(): TextView =binding.titleView
    override fun getContainer(): ViewGroup =binding.mediaContainer

    override fun inflateView(context: Context, group: ViewGroup, bd: BannerData): View {
        val binding0 = TwoButtonImageBinding.inflate(
            LayoutInflater.from(context), group, false
        )
        binding0.actionButton.setOnClickListener {
            clickListener?.onClick(it)
        }

        binding = binding0
        return binding.root
    }

    override fun getPhotoView(): ImageView = binding.logoView

    override fun getTitleView(): TextView = binding.descView



    override fun getActionView(): View = binding.closeButton

    override fun getBodyView(): TextView =binding.tipView
}
