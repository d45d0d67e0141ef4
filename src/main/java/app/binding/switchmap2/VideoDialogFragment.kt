/*
 * Shows a dialog with a progress bar and two texts that compare a current money amount with a
 * target amount, plus a button that starts a flow through AdDialogHelper and reacts to its result.
 * Both amounts come from the fragment arguments into two fields, and setupViews then copies them
 * into the progress layout and text views. onActivityCreated must read the arguments before
 * building the views. A SUCCESS result registers the nested VideoDialogEventHandler with
 * StateController, which forwards later SHOW and CLICK events to TaskRunner.
 */
package app.binding.switchmap2

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Route
import app.dialog.award.BaseBindingDialog
import app.dialog.databinding.MoneyTaskDialogBinding
import app.ui.banner.session.ActionType
import app.transition.shared.ActionLogger
import app.transition.shared.AwardActionType
import app.transition.shared.PrefixHelper
import app.transition.shared.StateController
import app.transition.shared.TextSpans
import app.ads.dialog.AdDialogHelper
import app.cache.TaskRunner
import app.lifecycle.queue.AppContextHolder
import app.lifecycle.queue.ScreenUtil
import app.ui.util.animate
import imageAnalysis.common.utils.DensityUtils
import app.dialog.R.string as NotifyItem
import oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo
import oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo
import java.util.Locale

/**
 * Registers the fragment with ARouter under this path, so it can be created by path lookup.
 */
@Route(path = "/libcommon/cornucopia/fm/video/dialog")
class VideoDialogFragment : BaseBindingDialog<MoneyTaskDialogBinding>() {

    /**
     * Both amounts stay 0f when arguments are absent, so the progress bar and texts then show
     * zero.
     */
    private var currentMoney = 0f
    private var maxMoney = 0f


    override fun createBinding2(inflater: LayoutInflater, group: ViewGroup?): MoneyTaskDialogBinding {
        return MoneyTaskDialogBinding.inflate(inflater, group, false)
    }

    override val backgroundDrawable: Drawable get() {
        return ColorDrawable(Color.TRANSPARENT)
    }

    /**
     * Leaves a 74 dp margin in total, e.g. a 1080 px screen at density 3 gives 1080 - 222 = 858
     * px.
     */
    override fun getDialogWidth(): Int {
        return ScreenUtil.getScreenWidth() - DensityUtils.dp2px(
            AppContextHolder.getAppContext(),
            74
        )
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Must run before setupViews, which reads currentMoney and maxMoney to fill the progress
        // layout and texts.
        readArguments()
        setupViews()
        onDataReady()
    }

    fun onDataReady() {}


    private fun readArguments() {
        arguments?.let { bundle ->
            currentMoney = bundle.getFloat(ooOOooo.o0oOOOoo(byteArrayOf(), 164))
            maxMoney = bundle.getFloat(ooOOooo.o0oOOOoo(byteArrayOf(), 205))
        }
    }

    private fun setupViews() {
        TaskRunner.onDialogShow()
        setupConfirmButton()
        // 设置点击事件
        binding.closeButton.setOnClickListener {
            TaskRunner.onCloseClick()
            dismiss()
        }

        // 开始动画
        animate(binding.actionButton, viewLifecycleOwner)
        // mMax takes an Int, so maxMoney is truncated, e.g. 9.9 becomes 9.
        binding.progressLayout.mMoney = currentMoney
        binding.progressLayout.mMax = maxMoney.toInt()
        showProgressText(currentMoney, maxMoney)
        showValueText(currentMoney)
    }

    private fun setupConfirmButton() {
        binding.actionButton.text = PrefixHelper.withPrefix(ooOOooo.o0oOOOoo(byteArrayOf(), 46))
        binding.actionButton.setOnClickListener {
            TaskRunner.runTask45()
            AdDialogHelper
                .openUrlAsync(ooOOooo.o0oOOOoo(byteArrayOf(), 45), childFragmentManager) {
                    handleEvent(it)
                }
        }
    }


    override fun onStop() {
        super.onStop()
        // Stops the progress layout's animation whenever the dialog leaves the screen.
        binding.progressLayout.cancelAnimation()
    }

    /**
     * Receives the result of the openUrlAsync call made when the action button is pressed.
     */
    private fun handleEvent(action: ActionType) {
        when (action) {
            ActionType.SUCCESS -> {
                TaskRunner.onSuccess()
                // The dialog stays open on success; the handler is a singleton object and holds no
                // reference to this fragment.
                StateController.setCallback(VideoDialogEventHandler)
            }

            ActionType.CLOSE -> {
                pushValue(-2)
                // dismissAllowingStateLoss does not throw if the result arrives after the
                // fragment's state was saved.
                dismissAllowingStateLoss()
            }

            ActionType.ERROR -> {
                // On ERROR the dialog stays open and only the error message is passed to
                // ActionLogger along with the close button.
                ActionLogger.log(
                    getString(NotifyItem.get_award_err),
                    binding.closeButton
                )
            }

            else -> {}
        }
    }


    private fun showValueText(currentMoney: Float) {
        // Formatting uses the default locale, so the decimal separator may be a comma.
        val currentMoneyText = String.format(Locale.getDefault(), o0oOOOoo.o0oOOOoo(byteArrayOf(), 99), currentMoney)
        binding.awaitText.text = (TextSpans
            .styleFirstMatch(
                "" + currentMoneyText,
                currentMoneyText,
                63,
                Color.parseColor(ooOOooo.o0oOOOoo(byteArrayOf(), 9)),
                false
            ))
    }


    private fun showProgressText(currentMoney: Float, targetMoney: Float) {
        // 计算还需多少元
        val moneyNeeded = if (targetMoney > currentMoney) {
            // Clamped at zero, e.g. target 10 and current 7.5 give 2.5, and current 12 gives 0.
            val difference = targetMoney - currentMoney
            difference
        } else 0f

        // 格式化输出
        val needMoneyText = String.format(Locale.getDefault(), ooOOooo.o0oOOOoo(byteArrayOf(), 221), moneyNeeded)
        // Truncated, e.g. 10.8 becomes "10". highlightAllColored receives this exact string, so it
        // must match its text in highlightText.
        val targetText = targetMoney.toInt().toString()

        // 构建完整文本并高亮关键数字
        val highlightText = ooOOooo.o0oOOOoo(byteArrayOf(), 106) + needMoneyText +
                ooOOooo.o0oOOOoo(byteArrayOf(), 85) + targetText + ""
        binding.tipText.text = (TextSpans
            .highlightAllColored(
                highlightText,
                arrayOf(needMoneyText, targetText),
                Color.parseColor(ooOOooo.o0oOOOoo(byteArrayOf(), 158))
            ))
    }


    /**
     * 事件处理器
     */
    object VideoDialogEventHandler : Function1<AwardActionType, Unit> {
        /**
         * Any AwardActionType other than SHOW or CLICK is ignored.
         */
        override fun invoke(event: AwardActionType) = handleEvent(event)

        private fun handleEvent(event: AwardActionType) {
            when (event) {
                AwardActionType.SHOW -> {
                    TaskRunner.onAwardShow()
                }

                AwardActionType.CLICK -> {
                    TaskRunner.onAwardClick()
                }

                else -> {}
            }
        }
    }

    companion object {
        init {
            // Static initialization; the results are not used.
            ooOOooo.o0oOOOoo(byteArrayOf(), 1)
            o0oOOOoo.o0oOOOoo(byteArrayOf(), 86)
            o0oOOOoo.o0oOOOoo(byteArrayOf(), 202)
        }
    }
}
