/*
 * Shows a routed red-packet award dialog that reads two float amounts and an integer limit from
 * its arguments and fills the layout's text views, a rolling-number animation and a custom award
 * view with them. Both the close and the confirm button push -2 and then dismiss the dialog. The
 * window is as wide as the screen minus 74 dp, with a transparent background. On stop, the award
 * view's animation is cancelled.
 */
package app.binding.switchmap2

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import imageAnalysis.util.display.DensityUtils
import app.dialog.databinding.RedPacketAwardBinding
import app.dose.model.DoseController
import app.transition.shared.TextSpans
import animation.backend.AnimatorFactory
import animation.backend.LazyValue
import app.ui.util.animate
import app.dialog.award.BaseBindingDialog
import app.lifecycle.queue.AppContextHolder
import app.lifecycle.queue.ScreenUtil
import app.security.strings.codec.impl.ByteStringDecoder
import app.security.strings.codec.impl.KeyedStringDecoder

/**
 * 红包奖励弹框
 */
@Route(path = "/libcommon/cornucopia/fm/red_packet_award/dialog")
class RedPacketAwardDialog : BaseBindingDialog<RedPacketAwardBinding>() {
    /**
     * These fields keep their zero defaults when arguments are absent. A zero amount makes
     * setAmountText show its fixed hint instead of a formatted value.
     */
    var amount = 0f
    var money = 0f
    var maxAmount = 0
    /**
     * readArguments must run before setupViews, because setupViews reads the fields it fills.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        readArguments()
        setupViews()
        onDataReady()
    }

    fun setupViews() {
        //当前金额
        setAmountText(amount)
        //金额滚动动画
        startAmountAnimation(money)
        //上限金额
        setMaxText(maxAmount)
        //按钮文字与点击
        setupButton()
        // Close and confirm behave the same way. dismissAllowingStateLoss still dismisses after
        // the host has saved its state.
        binding.closeButton.setOnClickListener {
            pushValue(-2)
            dismissAllowingStateLoss()
        }
        animate(binding.confirmButton, this)
        binding.awardView.mMoney = money
        binding.awardView.mMax = maxAmount
    }

    fun setMaxText(maxAmount: Int) {
        // The limit is shown as its plain integer digits followed by a decoded suffix.
        val text = maxAmount.toString() + ByteStringDecoder.decode(byteArrayOf(), 224)
        binding.maxText.text = text
    }


    fun onDataReady() {

    }

    fun setAmountText(amount: Float) {
        // This is an exact float comparison, so only a true 0f, such as a missing argument, takes
        // the hint branch.
        if (amount == 0f) {
            binding.amountHint.text = ByteStringDecoder.decode(byteArrayOf(), 249)
        } else {
            // The formatted value is appended to a decoded prefix and passed again as the
            // substring that highlightFirst styles.
            val str = DoseController.obtain().formatValue(amount)
            binding.amountHint.text =
                TextSpans.highlightFirst(KeyedStringDecoder.decode(byteArrayOf(), 7) + str, str, 15, Color.parseColor(ByteStringDecoder.decode(byteArrayOf(), 97)))
        }
    }

    fun setupButton() {
        binding.confirmButton.text = KeyedStringDecoder.decode(byteArrayOf(), 131)
        binding.confirmButton.setOnClickListener {
            pushValue(-2)
            dismissAllowingStateLoss()
        }
    }

    fun startAmountAnimation(amount: Float) {
        // The observer is bound to viewLifecycleOwner and only rewrites the label for events
        // flagged isUpdated. The target passed in is money, not amount.
        AnimatorFactory().createAnimator(viewLifecycleOwner, LazyValue.DEFAULT) { channel ->
            channel.observe(viewLifecycleOwner, Observer { event ->
                if (event.isUpdated) {
                    binding.amountLabel.text = TextSpans.styleFirstMatch("" + event.label, event.label, 53, Color.parseColor(KeyedStringDecoder.decode(byteArrayOf(), 83)), false)
                }
            })
        }.start(binding.amountLabel,1000, 66.01f, amount)
    }

    fun readArguments() {
        // Bundle.getFloat and getInt return 0 for missing keys.
        arguments?.let { args ->
            amount = args.getFloat(ByteStringDecoder.decode(byteArrayOf(), 231))
            money = args.getFloat(ByteStringDecoder.decode(byteArrayOf(), 56))
            maxAmount = args.getInt(KeyedStringDecoder.decode(byteArrayOf(), 7))
        }
    }

    override val backgroundDrawable: Drawable get() {
        return ColorDrawable(Color.TRANSPARENT)
    }

    /**
     * If dp returns 222 px, a 1080 px screen gives a dialog width of 858.
     */
    override fun getDialogWidth(): Int {
        return ScreenUtil.instance.getScreenWidth() - DensityUtils.dp(
            AppContextHolder.AppContextProvider.provide(), 74)
    }

    override fun onStop() {
        super.onStop()
        binding.awardView.cancelAnimation()
    }

    override fun createBinding2(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): RedPacketAwardBinding {
        // The inflated view is not attached to the container here.
        return RedPacketAwardBinding.inflate(inflater, container, false)
    }

    companion object {
        // 类加载时预先解码，结果不保留
        init {
            // These run once when the class loads, and their results are discarded.
            ByteStringDecoder.decode(byteArrayOf(), 93)
            KeyedStringDecoder.decode(byteArrayOf(), 139)
            ByteStringDecoder.decode(byteArrayOf(), 91)
            ByteStringDecoder.decode(byteArrayOf(), 110)
        }
    }
}
