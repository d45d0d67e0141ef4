/*
 * A dialog fragment that shows a gold reward amount with a countdown and closes when the user
 * taps. After the activity is created, bindViews reads the amount from the arguments, draws it
 * with a size span, sets up two close handlers and starts a four-step countdown. The countdown's
 * subscription goes into disposable, which onDestroyView releases and sets to null.
 */
package app.dialog.award

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import app.core.text.codec.runtime.StringDecoder
import app.core.text.codec.runtime.StringDecoder2
import app.dialog.binding.DrawableIds
import app.cache.TaskRunner
import app.dialog.databinding.GoldRewardDialogBinding
import app.adapter.o0OOO0O0
import androidx.lifecycle.setViewTreeLifecycleOwner
import ooO0ooO.o000000O.o0oOOOoo.o000000O
import java.util.concurrent.TimeUnit

/**
 * 金币奖励弹窗
 *
 * 倒计时结束后显示关闭图标
 **/
class GoldRewardDialog : BaseBindingDialog<GoldRewardDialogBinding>() {

    override fun createBinding2(inflater: LayoutInflater, container: ViewGroup?): GoldRewardDialogBinding {
        return GoldRewardDialogBinding.inflate(inflater, container, false)
    }

    var goldNum = 0f

    /**
     * Starts null; startCountdown creates it when needed, and onDestroyView resets it.
     */
    var disposable: o00OO.o0oOOOoo.o0oOOOoo.o000000O.o0oOOOoo? = null


    companion object {

        init {
            StringDecoder2.decode(byteArrayOf(), 235)
            StringDecoder.decode(byteArrayOf(), 118)
        }

        fun newInstance(goldNum: Float): GoldRewardDialog {
            val bundle = Bundle()
            bundle.putFloat(StringDecoder.decode(byteArrayOf(), 173), goldNum)
            val dialog = GoldRewardDialog()
            dialog.arguments = bundle
            return dialog

        }
    }


    /**
     * For count 4, tick values 0 to 3 show 3, 2, 1 and 0; on tick 3, which equals count minus 1,
     * the text is cleared and a close icon is shown. A count of 0 returns before anything is
     * subscribed.
     */
    fun startCountdown(count: Long) {
        if (count == 0L) return
        if(disposable==null){
            disposable = o00OO.o0oOOOoo.o0oOOOoo.o000000O.o0oOOOoo()
        }
        disposable?.ooOOooo(
            o00OO.o0oOOOoo.o0oOOOoo.ooOOooo.oo0O0000_2.o0o0O0(0, 1, TimeUnit.SECONDS)
                .ooOO0O0(count)
                .oo0OOoOo(o00OO.o0oOOOoo.o0oOOOoo.ooO0OOO0.o0oOOOoo.ooOOooo())
                .o0o00OOO(o00OO.o0oOOOoo.o0oOOOoo.o0oOOOoo.oo0o0oOO.ooOOooo.ooOOooo())
                .o0OOO0O0(onNext = {
                    binding.countdownText.text = (count - it - 1).toString()
                    // 倒计时结束：可点击关闭
                    if (it == (count - 1)) {

                        // Enabling the view lets its click listener from bindViews fire and
                        // dismiss the dialog.
                        binding.countdownText.isEnabled=true
                        binding.countdownText.text=""
                        o000000O.ooOOooo(binding.countdownText, DrawableIds.libcommon_lottery_red_packet_close_icon)
                    }
                })
        )
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.goldView.setViewTreeLifecycleOwner(this)
        bindViews()

    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Because the field is set to null, the next startCountdown creates a new holder.
        disposable?.o000000O()
        disposable = null

    }


    private fun bindViews() {

        TaskRunner.runTask48()

        // Falls back to 0 when there are no arguments or the key is absent.
        goldNum = arguments?.getFloat(StringDecoder.decode(byteArrayOf(), 143), 0f) ?: 0f

        val spanStr = SpannableString("+${goldNum.toString()}")

        // The size span covers the text from this match to the end, at 20 dip.
        val index = spanStr.indexOf(StringDecoder2.decode(byteArrayOf(), 192))

        val absoluteSizeSpan =
            AbsoluteSizeSpan(20, true)
        spanStr.setSpan(absoluteSizeSpan, index, spanStr.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.goldText.text = spanStr
        binding.countdownText.setOnClickListener {
            // Both close paths push -2 before dismissing.
            pushValue(-2)
            dismissAllowingStateLoss()
        }
        binding.closeView.setOnClickListener {
            pushValue(-2)
            dismissAllowingStateLoss()
        }
        binding.goldView.setGoldNum(goldNum)
        startCountdown(4)
    }


}
