/*
 * Binds each result CacheEntry to an image whose background reflects its pinned flag, loads the
 * entry's bitmap into it, and shows its key as text. Loading goes through the oo0o0oOO chain
 * started from the image view, with ooO0OOO0_2 and oOO00O0O combined by o0ooo_2 before the result
 * is put into itemImg.
 */
package item.adapter

import androidx.appcompat.widget.AppCompatImageView
import app.lifecycle.queue.AppContextHolder
import viewbinding.CameraDrawables
import viewbinding.IdRes
import viewbinding.LayoutIds
import app.cache.memory.CacheEntry
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import oo0O00OO.o0OOO0O0.o0oOOOoo.o0ooOO0.o0ooo_2
import oo0O00OO.o0OOO0O0.o0oOOOoo.oo0o0oOO
import oo0O00OO.o0OOO0O0.o0oOOOoo.ooooO0oO.ooooO0oO.oo0o0oOO.oOO00O0O
import oo0O00OO.o0OOO0O0.o0oOOOoo.ooooO0oO.ooooO0oO.oo0o0oOO.ooO0OOO0_2
import oo0O00OO.ooO0OOO0.o0oOOOoo.ooOOooo.o0oOOOoo.ooOOooo
import utils.display.metrics.DensityUtils

/**
 * 魔法结果列表适配器
 */
class MagicItemResultAdapter(items: List<CacheEntry>) :
    ooOOooo<CacheEntry, BaseViewHolder>(LayoutIds.magic_item_result, items) {

    init {
        oOOO0( IdRes.itemImg)

    }

    override fun oooOo(viewHolder: BaseViewHolder, item: CacheEntry) {
        val itemImg = viewHolder.getView<AppCompatImageView>(IdRes.itemImg)

        // Both branches set a background so a recycled view never keeps the previous item's pinned
        // state.
        if (item.pinned) {
            itemImg.setBackgroundResource(CameraDrawables.magic_camera_result_iv_sel_bg)
        } else {
            itemImg.setBackgroundResource(CameraDrawables.magic_camera_result_iv_nor_bg)
        }

        // 居中裁剪并加 12dp 圆角后加载图片
        oo0o0oOO.ooO0ooO(itemImg)
            .oooOo(item.bitmap)
            .o0oOOOoo(
                o0ooo_2().oOOO0ooo(
                    ooO0OOO0_2(),
                    oOO00O0O(DensityUtils.dp2px(AppContextHolder.getAppContext(), 12).toInt())
                )
            )
            .o0000O(itemImg)

        // The key itself is shown as the label, without formatting.
        viewHolder.setText(IdRes.itemTv, item.key)
    }

}
