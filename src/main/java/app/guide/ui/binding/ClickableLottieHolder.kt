/*
 * Inflates a two-button image card, maps its views onto the CardBuilder slots, and passes taps on
 * the negative button to a listener that can be set from outside. inflateView fills the binding,
 * so it must run before any getter.
 */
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

    /**
     * Read when a tap happens, not at inflate time, so it can be set or replaced after
     * inflateView; while it is null, negative-button taps do nothing.
     */
    var clickListener : View.OnClickListener? =null


    override fun getSubtitleView(): TextView =binding.title
    override fun getContainer(): ViewGroup =binding.media

    override fun inflateView(context: Context, group: ViewGroup, bd: BannerData): View {
        val binding0 = TwoButtonImageBinding.inflate(
            LayoutInflater.from(context), group, false
        )
        // The lambda looks up clickListener on every tap instead of capturing its current value.
        binding0.btnNegative.setOnClickListener {
            clickListener?.onClick(it)
        }

        binding = binding0
        return binding.root
    }

    override fun getPhotoView(): ImageView = binding.logo

    override fun getTitleView(): TextView = binding.desc



    override fun getActionView(): View = binding.closeIv

    override fun getBodyView(): TextView =binding.btnActionTip
}
