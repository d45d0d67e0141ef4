/*
 * Binds each Price to a two-text row: the currency goes on the left and the value, after a decoded
 * prefix, on the right.
 */
package app.account.adapter

import app.binding4.LayoutIds
import app.feed.model3.Price
import app.strings.StringDecoder
import app.ui.databinding3.TextPairBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class AccountYearAdapter :
    BaseQuickAdapter<Price, BaseDataBindingHolder<TextPairBinding>>(LayoutIds.account_year_adapter_item) {

    override fun convert(holder: BaseDataBindingHolder<TextPairBinding>, item: Price) {
        holder.dataBinding?.apply {
            firstText.text = item.currency
            // The value is concatenated as a string, with no formatting applied.
            secondText.text = StringDecoder.decode(byteArrayOf(), 0x0f) + item.value
        }
    }
}
