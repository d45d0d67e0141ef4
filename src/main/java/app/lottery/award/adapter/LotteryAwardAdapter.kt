/*
 * Binds each LotteryAward.Item to one row of the award list. The title joins the item id, a
 * decoded text and the current/total progress, and part of it is coloured. The claim button's
 * background, text and enabled state follow the item's claimed flag and progress, the icon is
 * chosen by id, and the subtitle is built around the total. convert runs for every bound row, and
 * the button registered in init is the one convert enables or disables.
 */
package app.lottery.award.adapter

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import app.common.ui.adapter.base.BaseListAdapter
import app.lottery.R
import app.lottery.award.model.LotteryAward
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo as StringDecoder
import oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo as StringDecoder2

class LotteryAwardAdapter(data:List<LotteryAward.Item>):
    BaseListAdapter<LotteryAward.Item, BaseViewHolder>
(R.layout.lottery_layout_lottery_award, data) {

    init {
        // Registers the button so taps reach the adapter's child-click listener; Android delivers
        // no clicks to a disabled view, so only rows that convert leaves enabled respond.
        addChildClickViewIds(R.id.lottery_small_red_packet_btn)
    }
    override fun convert(holder: BaseViewHolder, item: LotteryAward.Item) {
        val currentNumber = item.current
        val totalNumber = item.total
        val string = (item.id.toString() + StringDecoder2.o0oOOOoo(byteArrayOf(), 215) + currentNumber + "/" + totalNumber)
        val spanString = SpannableString("" + string)
        // A complete item, for example 30/30, gets the item colour; any other progress, such as
        // 12/30, gets the 999999 grey.
        if (currentNumber == totalNumber) {
            // indexOf returns -1 when the decoded text is absent, so the span then starts at 0 and
            // colours the whole title.
            val index =
                string.indexOf(StringDecoder2.o0oOOOoo(byteArrayOf(), 119))
            spanString.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(context, R.color.lottery_item_color)
                ),
                index + 1, string.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } else {
            val index =
                string.indexOf(StringDecoder.o0oOOOoo(byteArrayOf(), 245))
            spanString.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        context,
                        R.color.black_999999
                    )
                ),
                index + 1, string.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        holder.setText(R.id.lottery_small_red_packet_title, spanString)
        val awardBtn = R.id.lottery_small_red_packet_btn
        // The claimed flag is checked before progress: a claimed item keeps the normal background
        // and stays enabled even when complete, an unclaimed complete item gets the disabled
        // background, and an unfinished item keeps the normal background but is disabled.
        if (item.claimed) {
            holder.setBackgroundResource(awardBtn, R.drawable.lottery_list_btn_bg)
                .setText(awardBtn, StringDecoder2.o0oOOOoo(byteArrayOf(), 108))
                .setEnabled(awardBtn, true)
        } else if (currentNumber == totalNumber) {
            holder.setBackgroundResource(awardBtn, R.drawable.lottery_list_btn_dis_bg)
                .setText(awardBtn, StringDecoder2.o0oOOOoo(byteArrayOf(), 160))
                .setEnabled(awardBtn, false)
        } else {
            holder.setBackgroundResource(awardBtn, R.drawable.lottery_list_btn_bg)
                .setText(awardBtn, StringDecoder2.o0oOOOoo(byteArrayOf(), 132))
                .setEnabled(awardBtn, false)
        }
        // Only id 1 shows the small red packet icon; every other id, including 0 or negatives,
        // shows the big one.
        if (item.id == 1) {
            holder.setImageResource(R.id.lottery_small_red_packet_iv, R.drawable.lottery_small_red_packet_icon)
        } else {
            holder.setImageResource(R.id.lottery_small_red_packet_iv, R.drawable.lottery_big_red_packet_icon)
        }
        // Unlike the title, the subtitle shows only item.total, placed between two decoded texts.
        holder.setText(
            R.id.lottery_small_red_packet_sub_title,
            StringDecoder.o0oOOOoo(byteArrayOf(), 66) + item.total + StringDecoder2.o0oOOOoo(byteArrayOf(), 79)
        )
    }
}
