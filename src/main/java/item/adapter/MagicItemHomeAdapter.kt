/*
 * Binds each home list CacheKey to a looping Lottie view whose animation file and image-assets
 * folder depend on the item's type. CARTOON, AGING, GENDER and BABY each get their own pair. Any
 * other type skips setup, so a recycled view keeps whatever animation it last had and still loops.
 */
package item.adapter

import android.animation.ValueAnimator
import viewbinding.IdRes
import viewbinding.LayoutIds
import app.cache.memory.CacheKey
import app.binding.layout.ItemType
import app.text.encoding.codec.decoder.StringDecoder
import app.text.encoding.codec.decoder.StringDecoder2
import com.airbnb.lottie.LottieAnimationView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import oo0O00OO.ooO0OOO0.o0oOOOoo.ooOOooo.o0oOOOoo.ooOOooo

/**
 * 魔法首页列表适配器
 */
class MagicItemHomeAdapter(keys: List<CacheKey>) :
    ooOOooo<CacheKey, BaseViewHolder>(LayoutIds.magic_item_home, keys) {

    init {
        oOOO0( IdRes.itemLottieView)
    }

    override fun oooOo(viewHolder: BaseViewHolder, item: CacheKey) {
        // The view is looked up on every bind because holders are recycled across items.
        val lav = viewHolder.getView<LottieAnimationView>(IdRes.itemLottieView)
        when (item.type) {
            ItemType.CARTOON -> {
                lav.setAnimation(StringDecoder.decode(byteArrayOf(), 195))
                // The image-assets folder is set right after the animation, in the same branch, so
                // the animation's images load from that folder.
                lav.setImageAssetsFolder(StringDecoder2.decode(byteArrayOf(), 48))
            }

            ItemType.AGING -> {
                lav.setAnimation(StringDecoder.decode(byteArrayOf(), 44))
                lav.setImageAssetsFolder(StringDecoder2.decode(byteArrayOf(), 95))
            }

            ItemType.GENDER -> {
                lav.setAnimation(StringDecoder2.decode(byteArrayOf(), 76))
                lav.setImageAssetsFolder(StringDecoder.decode(byteArrayOf(), 233))
            }

            ItemType.BABY -> {
                lav.setAnimation(StringDecoder2.decode(byteArrayOf(), 210))
                lav.setImageAssetsFolder(StringDecoder2.decode(byteArrayOf(), 5))
            }

            else -> {}
        }
        // INFINITE repeats until the animation is stopped. This runs for every item, including the
        // types not matched above.
        lav.setRepeatCount(ValueAnimator.INFINITE)
        lav.playAnimation()
    }
}
