/*
 * Shows one group of transactions per row: the pair's first value is a label and its second value
 * is the group's transaction list. Each bind sums the list's amounts into the subtitle and builds
 * a styled title from the label and the weekday of the first transaction. It then fills a nested
 * AccountDayAdapter with the same list and selects its last entry.
 */
package app.account.adapter

import android.graphics.Color
import app.binding4.LayoutIds
import app.feed.model3.Transaction
import app.json.DateUtil
import app.json.SpannableBuilder
import app.json.ExpenseManager
import app.strings.StringDecoder
import app.strings.StringDecoder2
import app.ui.databinding3.TextRecyclerBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import support.recycler.layout.FontScaleHelper

class AccountInfoAdapter :
    BaseQuickAdapter<Pair<String, List<Transaction>>, BaseDataBindingHolder<TextRecyclerBinding>>(LayoutIds.account_info_adapter_item) {

    override fun convert(
        holder: BaseDataBindingHolder<TextRecyclerBinding>,
        item: Pair<String, List<Transaction>>
    ) {
        holder.dataBinding?.apply {
            // The sum is turned into a Double and appended after a decoded prefix.
            val sumAmounts = ExpenseManager.sumAmounts(item.second)
            subtitleView.text = StringDecoder.decode(byteArrayOf(), 0x03 + 134) + sumAmounts.toDouble()
            // This reads element 0, so the group's list must be non-empty when this row is bound.
            val weekdayOf = DateUtil.weekdayOf(item.second[0].timestamp)
            val spanTextBuilder = SpannableBuilder()
            spanTextBuilder.text(item.first + StringDecoder2.decode(byteArrayOf(), 0x08 + 122) + weekdayOf)
            // The size and color calls receive the weekday text as their second argument.
            spanTextBuilder.size(13, weekdayOf)
            spanTextBuilder.color(Color.parseColor(StringDecoder.decode(byteArrayOf(), 0x0c + 35)), weekdayOf)
            val text = spanTextBuilder.build()
            titleView.text = text
            // A fresh layout manager and adapter are set on every bind, so a reused holder never
            // keeps the previous group's nested list.
            recyclerView.layoutManager = FontScaleHelper(context)
            val accountDayAdapter = AccountDayAdapter()
            recyclerView.adapter = accountDayAdapter
            val list = item.second
            accountDayAdapter.setList(list)
            // The guard keeps selectedPosition from becoming -1 on an empty list; for 3
            // transactions the last one, at position 2, is selected.
            if (list.size > 0) {
                accountDayAdapter.selectedPosition = list.size - 1
            }
        }
    }
}
