/*
 * Shows a list of Transaction rows. Each row gets a category icon looked up by orderId, the
 * orderId as its description and the amount shown as a negative number. The row whose adapter
 * position equals selectedPosition has its detail layout hidden.
 */
package app.account.adapter

import android.view.View
import app.binding4.LayoutIds
import app.feed.model3.Transaction
import app.json.ExpenseManager
import app.ui.databinding3.LandingHeaderDetailBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class AccountDayAdapter :
    BaseQuickAdapter<Transaction, BaseDataBindingHolder<app.ui.databinding3.LandingHeaderDetailBinding>>(
        LayoutIds.account_day_adapter_item
    ) {

    /**
     * The value -1 matches no adapter position, so no row's detail layout is hidden until a caller
     * sets a real position.
     */
    var selectedPosition = -1

    override fun convert(
        holder: BaseDataBindingHolder<LandingHeaderDetailBinding>,
        item: Transaction
    ) {
        holder.dataBinding?.let { binding ->
            val categoryIconRes = ExpenseManager.getCategoryIcons()[item.orderId]
            categoryIconRes?.let { binding.headerIv.setImageResource(it) }
            binding.detailDescTv.setText(item.orderId)
            //明细
            binding.detailNameTv.setText("-" + item.amount.toDouble())
            if (holder.adapterPosition == selectedPosition) {
                binding.detailLayout.setVisibility(View.GONE)
            }
        }
    }
}
