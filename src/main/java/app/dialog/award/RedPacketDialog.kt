/*
 * Shows a dialog pinned to the top of the window that displays a gold amount passed in through its
 * arguments, loads an ad into a container, and runs a countdown. newInstance stores the amount in
 * the arguments bundle, and onActivityCreated marks the dialog shown before setupViews reads it
 * back and wires the views. Tapping the countdown text or the open button calls pushValue(-2) and
 * dismisses. Ad events are forwarded to the shared TaskRunner. The countdown subscription is kept
 * in a field and released in onDestroyView.
 */
package app.dialog.award

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.dialog.binding.DrawableIds
import app.ads.dialog.AdDialogHelper
import app.dialog.databinding.DataBindingBase as RedPacketDialogBinding
import app.cache.TaskRunner
import app.transition.shared.LottieOverlay
import app.protect.strings.codec.runtime.StringDecoder
import app.protect.strings.codec.runtime.StringUnmasker
import app.ui.banner.session.ActionType
import common.ui.ext.dp2px
import common.ui.ext.loadDrawable
import java.util.concurrent.TimeUnit
import o00OO.o0oOOOoo.o0oOOOoo.o000000O.o0oOOOoo
import app.adapter.o0OOO0O0
import o00OO.o0oOOOoo.o0oOOOoo.ooOOooo.oo0O0000_2
import support.lifecycle.bindLifecycle

/**
 * 红包弹窗
 */
class RedPacketDialog : BaseBindingDialog<RedPacketDialogBinding>() {

    /** 金币数量 */
    private var goldNum: Float = 0f

    /**
     * Holds the countdown chain. It is created lazily in startCountdown and cleared in
     * onDestroyView so that a later countdown builds a new one.
     */
    private var disposable: o0oOOOoo? = null

    private val viewModel by lazy { LottieOverlay() }

    override fun createBinding2(layoutInflater: LayoutInflater, container: ViewGroup?) =
        RedPacketDialogBinding.inflate(layoutInflater, container, false)

    /**
     * 初始化View
     */
    private fun setupViews() {
        // Falls back to 0 when there are no arguments or the key is missing.
        goldNum = arguments?.getFloat(StringDecoder.decode(byteArrayOf(), 167), 0f) ?: 0f
        // For an amount of 5 the text becomes "+5.0". The span makes the text from the first match
        // of the decoded marker to the end 20 dp in size.
        val str = SpannableString("+$goldNum" + "")
        str.setSpan(
            AbsoluteSizeSpan(20, true),
            str.indexOf(StringDecoder.decode(byteArrayOf(), 149)),
            str.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.amountText.text = str

        //点击倒计时
        binding.countdownText.setOnClickListener {
            // The close path and the open button behave the same: push -2, then dismiss without
            // requiring saved state.
            pushValue(-2)
            dismissAllowingStateLoss()
        }

        binding.openButton.setOnClickListener {
            pushValue(-2)
            dismissAllowingStateLoss()
        }

        //添加转场View
        binding.openButton.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                // Removing the listener first makes the overlay get added only once, at the first
                // layout, when the button width is known.
                v.removeOnLayoutChangeListener(this)
                // This centres the overlay relative to the button. For example, a 300 px button
                // with 40 dp equal to 120 px gives an offsetX of 30.
                val offsetX = binding.openButton.width / 2 - requireActivity().dp2px(40)
                val offsetY = requireActivity().dp2px(10)
                viewModel.addOverlay(binding.rootLayout, binding.openButton, offsetX, offsetY)
            }
        })

        // 广告
        AdDialogHelper.instance.loadAd(
            StringDecoder.decode(byteArrayOf(), 69),
            binding.containerLayout,
            this
        ) { handleEvent(it) }

        binding.goldView.setGoldNum(goldNum)

        //开始倒计时
        startCountdown(4)
    }

    /**
     * REFRESH refreshes and then notifies, in that order. CLEAR clears. Any other action type is
     * ignored.
     */
    private fun handleEvent(type: ActionType) {
        when (type) {
            ActionType.REFRESH -> {
                TaskRunner.instance.refresh()
                TaskRunner.instance.notifyRefreshed()
            }
            ActionType.CLEAR -> TaskRunner.instance.clear()
            else -> {}
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Marks the dialog as shown before any view setup or ad loading runs.
        TaskRunner.instance.markShown()

        // Binds the gold view to this dialog's lifecycle before setupViews gives it the amount.
        binding.goldView.bindLifecycle(this)

        setupViews()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        disposable?.o000000O()
        disposable = null
    }

    override fun onStart() {
        super.onStart()
        // Reapplied on every start, so the window is pinned to the top each time the dialog
        // becomes visible.
        dialog?.window?.attributes?.gravity = Gravity.TOP
    }

    /**
     * 开始倒计时
     */
    private fun startCountdown(second: Long) {
        // A zero duration schedules nothing, so the close icon never appears.
        if (second == 0L) return
        if (disposable == null) {
            disposable = o0oOOOoo()
        }
        disposable?.ooOOooo(
            oo0O0000_2.o0o0O0(0L, 1L, TimeUnit.SECONDS)
                .ooOO0O0(second)
                .oo0OOoOo(o00OO.o0oOOOoo.o0oOOOoo.ooO0OOO0.o0oOOOoo.ooOOooo())
                .o0o00OOO(o00OO.o0oOOOoo.o0oOOOoo.o0oOOOoo.oo0o0oOO.ooOOooo.ooOOooo())
                .o0OOO0O0 {
                    // With second = 4, the tick 0 shows "3". Tick 3 shows "0", which the branch
                    // below then replaces.
                    binding.countdownText.text = (second - it - 1).toString()
                    // On the last tick the countdown text becomes clickable and shows the close
                    // icon instead of a number.
                    if (it == second - 1) {
                        binding.countdownText.isEnabled = true
                        binding.countdownText.text = ""
                        binding.countdownText.loadDrawable(DrawableIds.libcommon_lottery_red_packet_close_icon)
                    }
                }
        )
    }

    companion object {

        init {
            StringUnmasker.unmask(byteArrayOf(), 132)
            StringDecoder.decode(byteArrayOf(), 250)
        }

        fun newInstance(
            goldNum: Float
        ): RedPacketDialog {
            // Keeping the amount in the arguments bundle lets a recreated dialog read it again in
            // setupViews.
            return RedPacketDialog().apply {
                arguments = Bundle().apply {
                    putFloat(StringUnmasker.unmask(byteArrayOf(), 124), goldNum)
                }
            }
        }
    }

}
