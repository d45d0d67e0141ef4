/*
 * A routed dialog that reads two float arguments, shows the larger one as an integer inside a
 * styled title, adds a hint line that includes the app name, and labels the confirm button
 * according to whether the first value reaches the second. Both values also go to the progress
 * layout. Showing, closing and confirming are each reported to TaskRunner. After onActivityCreated
 * notifies TaskRunner, it fills the fields and only then builds the views, which read them.
 */
package app.binding.switchmap2

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import app.cache.TaskRunner
import app.dialog.award.BaseBindingDialog
import app.dialog.databinding.WithdrawCashDialogBinding2
import app.lifecycle.queue.AppContextHolder
import app.lifecycle.queue.ScreenUtil
import app.support.text.codec.strings.StringDecoder
import app.support.text.codec.strings.StringDecoder2
import app.databinding.internal.layout.AppProxy as AppInfo
import app.transition.shared.TextSpans
import app.ui.util.animate
import com.alibaba.android.arouter.facade.annotation.Route
import imageAnalysis.util.DensityUtils

@Route(path = "/cornucopia/fmt/withdraw")
class WithdrawDialog : BaseBindingDialog<WithdrawCashDialogBinding2>() {
    /**
     * Both fields stay 0 when arguments are missing, so updateButton then picks the first label,
     * since 0 >= 0.
     */
    private var money = 0f
    private var maxAmount = 0f

    override fun createBinding2(inflater: LayoutInflater, container: ViewGroup?):
            WithdrawCashDialogBinding2 {
        return WithdrawCashDialogBinding2.inflate(inflater, container, false)
    }

    /**
     * For example, on a 1080 px wide screen at density 3, 74 dp is 222 px, so the dialog is 858 px
     * wide.
     */
    override fun getDialogWidth(): Int {
        return ScreenUtil.instance.getScreenWidth() -
                DensityUtils.dpToPx(AppContextHolder.getContext(),74)
    }

    override val backgroundDrawable: Drawable get() {
        return ColorDrawable(Color.TRANSPARENT)
    }

    override fun onActivityCreated(saveInstanceState: Bundle?) {
        super.onActivityCreated(saveInstanceState)
        TaskRunner.instance.onDialogShown()
        // This must run before setupViews, or every view would be built from the zero defaults.
        readArguments()
        setupViews()
        onViewReady()
    }

    fun readArguments() {
        arguments?.let { args ->
            money = args.getFloat(StringDecoder2.decode(byteArrayOf(), 212))
            maxAmount = args.getFloat(StringDecoder.decode(byteArrayOf(), 238))
        }
    }

    fun setupViews() {
        setAmountText(maxAmount)
        showHint()
        updateButton(money, maxAmount)

        binding.closeButton.setOnClickListener {
            TaskRunner.instance.onCloseClicked()
            dismiss()
        }
        binding.progressLayout.mMoney = money
        // The float is truncated here, so 99.9 becomes 99.
        binding.progressLayout.mMax = maxAmount.toInt()
    }

    fun setAmountText(amount: Float) {
        // toInt truncates toward zero, so 12.7 is shown as "12". The same string is passed as the
        // match to styleFirstMatch.
        val amountStr = amount.toInt().toString()
        val prefix = StringDecoder2.decode(byteArrayOf(), 36)
        val suffix = StringDecoder.decode(byteArrayOf(), 101)
        val fullText = prefix + amountStr + suffix

        binding.titleText.text = TextSpans.styleFirstMatch(
            fullText, amountStr, 0x3F,
            Color.parseColor(StringDecoder.decode(byteArrayOf(), 18)), false
        )
    }

    fun showHint() {
        binding.subtitleText.text = StringDecoder.decode(byteArrayOf(), 174) + AppInfo.getAppName() + StringDecoder.decode(byteArrayOf(), 99)
    }

    fun updateButton(money: Float, requiredAmount: Float) {
        // For example, money 50 against a required 100 fails the check and selects the second
        // label.
        val buttonText = if (money >= requiredAmount) {
            StringDecoder.decode(byteArrayOf(), 182)
        } else {
            StringDecoder2.decode(byteArrayOf(), 71)
        }

        binding.confirmButton.text = buttonText
        animate(binding.confirmButton, this)

        // Whichever label is showing, a tap reports to TaskRunner and then dismisses.
        binding.confirmButton.setOnClickListener {
            // Comparison result is not used
            val textMatches = StringDecoder.decode(byteArrayOf(), 194) == binding.confirmButton.text
            TaskRunner.instance.onConfirmClicked()
            dismiss()
        }
    }

    fun onViewReady() {
    }

    var viewCache: HashMap<*, *>? = null

    override fun clearViewCache() {
        viewCache?.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This runs after the superclass teardown and only empties viewCache if it has been set.
        clearViewCache()
    }

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 101)
            StringDecoder2.decode(byteArrayOf(), 24)
            StringDecoder.decode(byteArrayOf(), 232)
        }
    }
}
