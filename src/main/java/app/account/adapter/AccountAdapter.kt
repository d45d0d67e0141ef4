/*
 * Binds each StatusResult to one list row: the item's code is set as the icon's image resource and
 * its text goes to the label. A row whose data binding is null is left unchanged.
 */
package app.account.adapter

import app.binding4.LayoutIds
import app.feed.model3.StatusResult
import app.ui.databinding3.ImageTextBinding3
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class AccountAdapter :
    BaseQuickAdapter<StatusResult, BaseDataBindingHolder<ImageTextBinding3>>(
        LayoutIds.account_adapter_item
    ) {
    override fun convert(
        holder: BaseDataBindingHolder<ImageTextBinding3>,
        item: StatusResult
    ) {
        holder.dataBinding?.let { binding ->
            binding.iconView.setImageResource(item.code)
            binding.labelView.setText(item.text)
        }
    }
}
