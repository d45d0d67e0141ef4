/*
 * Binds ScoredItem rows: the rank is set as the icon's image resource, and the title and subtitle
 * are turned into strings for two text views. The audio_do view is registered for child clicks.
 */
package app.account.adapter

import app.binding4.LayoutIds
import app.binding4.ViewIds
import app.feed.model3.ScoredItem
import app.ui.databinding3.ItemTextBindingBase
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class AudioAdapter :
    BaseQuickAdapter<ScoredItem, BaseDataBindingHolder<ItemTextBindingBase>>(LayoutIds.audio_adapter_item) {
    init {
        // Registering the id here means taps on that view in any row reach the adapter's child
        // click listener.
        addChildClickViewIds(ViewIds.audio_do)
    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemTextBindingBase>,
        item: ScoredItem
    ) {
        holder.dataBinding?.let { binding ->
            // 绑定图标
            binding.iconImage.setImageResource(item.rank)
            // 绑定标题
            binding.subtitleText.setText(item.title.toString())
            // 绑定说明文本
            binding.titleText.setText(item.subtitle.toString())
        }
    }
}
