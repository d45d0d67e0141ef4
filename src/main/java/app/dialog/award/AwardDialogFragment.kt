/*
 * Shows a full-screen reward dialog that credits a gold amount times the current step count and
 * offers a button that opens a rewarded flow to double it. newInstance stores the gold value in
 * the arguments. onActivityCreated reads it back, starts a countdown that reveals the close
 * button, wires the buttons and loads an ad into adContainer. Results from AdDialogHelper come
 * back through dispatchResult, which reports events to TaskRunner according to
 * StateController.state. Some of that work goes through a LifecycleQueue instead of running
 * directly, and onDestroyView releases the countdown subscription holder.
 */
package app.dialog.award

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ads.dialog.AdDialogHelper
import app.cache.TaskRunner
import app.dialog.R
import app.dialog.databinding.DialSucDialogBinding
import app.dose.model.DoseController
import app.lifecycle.queue.LifecycleQueue
import app.lifecycle.queue.ScreenUtil
import app.transition.shared.ActionLogger
import app.transition.shared.LottieOverlay
import app.transition.shared.ModeEnum
import app.transition.shared.PrefixHelper
import app.transition.shared.StateController
import app.ui.banner.session.ActionType
import app.ui.util.animate
import app.ui.util.formatValue
import o00OO.o0oOOOoo.o0oOOOoo.o000000O.o0oOOOoo
import app.adapter.o0OOO0O0
import o00OO.o0oOOOoo.o0oOOOoo.ooOOooo.oo0O0000_2
import androidx.lifecycle.setViewTreeLifecycleOwner
import java.util.concurrent.TimeUnit

class AwardDialogFragment : BaseBindingDialog<DialSucDialogBinding>() {

    companion object {
        init {
            oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 170)
            oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(), 157)
        }

        fun newInstance(gold: Float): AwardDialogFragment {
            val args = Bundle()
            args.putFloat(oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(), 87), gold)
            val fragment = AwardDialogFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Stays 0 until read from the arguments in onActivityCreated.
     */
    private var gold = 0f
    private var disposable: o0oOOOoo? = null
    /**
     * Multiplier for the credited gold, taken from DoseController when the view is set up.
     */
    private var quantityCount: Int = 1
    /**
     * The CLOSE and AD_CLOSE handlers in dispatchResult run their work through this queue, which
     * is bound to this fragment.
     */
    private val queue = LifecycleQueue(this)
    /**
     * Built on first use, which is the first layout pass of doubleButton.
     */
    private val customFloatingAnimator by lazy { LottieOverlay() }

    /**
     * Only forwards the value to goldView.setGoldNum and changes no colour itself.
     */
    private fun updateTextColor(value: Float) {
        binding.goldView.setGoldNum(value)
    }

    @SuppressLint("SetTextI18n", "CheckResult")
    override fun onActivityCreated(saved: Bundle?) {
        super.onActivityCreated(saved)
        binding.goldView.setViewTreeLifecycleOwner(this)
        val b = binding

        // A missing arguments bundle gives 0f, so nothing is credited further down.
        gold = arguments?.getFloat(oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(), 85), 0f)?:0.0f
        startCountdown(4)
        handleAction(StateController.state)

        // The close button starts hidden, and the countdown makes it visible. Tapping it pushes -2
        // and then dismisses.
        b.closeButton.run {
            visibility = View.GONE
            setOnClickListener {
                pushValue(-2)
                dismissAllowingStateLoss()
            }
        }
        quantityCount = DoseController.instance.getStepCount()
        b.titleText.text = "$quantityCount"
        // Credits the total, for example gold 2.5 and step count 3 give adjustBy(7.5).
        DoseController.instance.adjustBy(gold * quantityCount)
        b.subTitleText.text = oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(), 247) + formatValue(gold, 2)
        updateTextColor(gold)

        //@formatter:off
        b.doubleButton.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                view: View, left: Int, top: Int, right: Int, bottom: Int,
                oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
            ) {
                // runs once, after the button has been measured
                view.removeOnLayoutChangeListener(this)
                // Uses half the button width minus ooOOooo(activity, 40), since 160 / 4 is 40.
                val x = b.doubleButton.width / 2 - ooO0ooO.o000000O.o0oOOOoo.ooOOooo.ooOOooo(requireActivity(), 160 / 4)
                val y = ooO0ooO.o000000O.o0oOOOoo.ooOOooo.ooOOooo(requireActivity(), 10)
                customFloatingAnimator.addOverlay(b.rootLayout, b.doubleButton, offsetX = x, offsetY = y)
            }
        })
        //@formatter:on
        val base: String = getString(R.string.libcommon_dialog_award_tx)
        val styled = PrefixHelper.withPrefix(base)
        b.doubleButton.text = styled
        animate(b.doubleButton, viewLifecycleOwner)
        // Disabling the button blocks repeat taps while the flow is open, and this class never
        // enables it again.
        b.doubleButton.setOnClickListener {
            b.doubleButton.isEnabled = false
            when (StateController.state) {
                ModeEnum.MODE_SKY -> {
                    TaskRunner.instance.reportDoubleClickSky()
                }

                ModeEnum.MODE_HARD -> {
                    TaskRunner.instance.reportDoubleClickHard()
                }


                else -> Unit
            }
            // Each result type from the async flow is handled by dispatchResult.
            AdDialogHelper.instance.openUrlAsync(
                oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 127),
                childFragmentManager
            ) {
                dispatchResult(it)
            }
        }


        // Of the ad's actions, only CLOSE is reported, and only in MODE_SKY or MODE_HARD.
        AdDialogHelper.instance.loadAd(oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(), 186), b.adContainer, this, onAction = {
            if(it==ActionType.CLOSE){
                when (StateController.state) {
                    ModeEnum.MODE_SKY -> {
                        TaskRunner.instance.reportAdCloseSky()
                    }

                    ModeEnum.MODE_HARD -> {
                        TaskRunner.instance.reportAdCloseHard()
                    }
                    else -> Unit
                }

            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the holder because the tick callback writes to binding views, then clears the
        // field so a later startCountdown builds a new holder.
        disposable?.o000000O()
        disposable = null
    }

    override fun onStart() {
        super.onStart()
        // Sizes the window to the full screen dimensions reported by ScreenUtil and pins it to the
        // top.
        dialog?.window?.setLayout(
            ScreenUtil.instance.getScreenWidth(),
            ScreenUtil.instance.getScreenHeight()
        )
        dialog?.window?.attributes?.gravity = Gravity.TOP
    }

    override fun createBinding2(inflater: LayoutInflater, container: ViewGroup?): DialSucDialogBinding =
        DialSucDialogBinding.inflate(inflater, container, false)

    private fun dispatchResult(type: ActionType) {
        when (type) {

            // StateController.dispatch runs before the state is read, so the mode checked below is
            // the one left after dispatch.
            ActionType.REWARD_EARNED -> {
                StateController.dispatch()
                when (StateController.state) {
                    ModeEnum.MODE_SKY -> {
                        TaskRunner.instance.reportRewardSky()
                    }

                    ModeEnum.MODE_HARD -> Unit
                    else -> Unit
                }
            }

            // Redraws goldView with the same gold value.
            ActionType.CLOSE -> queue.enqueue {
                updateTextColor(gold)
            }

            // Uses the same exit path as the close button, pushValue(-2) followed by dismissal.
            ActionType.AD_CLOSE -> queue.enqueue {
                pushValue(-2)
                dismissAllowingStateLoss()
            }

            // Logs the error string, passing doubleButton as the anchor.
            ActionType.AD_ERROR -> {
                val msz = getString(R.string.get_award_err)
                ActionLogger.log(msz, binding.doubleButton)
            }

            else -> Unit
        }
    }

    /**
     * A total of zero returns without scheduling anything. The holder is created only when it is
     * absent.
     */
    private fun startCountdown(totalSeconds: Long) {
        if (totalSeconds == 0L) return
        if (disposable == null) disposable = o0oOOOoo()
        disposable?.ooOOooo(
            oo0O0000_2.o0o0O0(0L, 1L, TimeUnit.SECONDS)
                .ooOO0O0(totalSeconds)
                .oo0OOoOo(o00OO.o0oOOOoo.o0oOOOoo.ooO0OOO0.o0oOOOoo.ooOOooo())
                .o0o00OOO(o00OO.o0oOOOoo.o0oOOOoo.o0oOOOoo.oo0o0oOO.ooOOooo.ooOOooo()).o0OOO0O0 { remaining ->
                    binding.countDownText.text = (totalSeconds - remaining - 1).toString()
                    // Worked through with totalSeconds 4: values 0, 1 and 2 show "3", "2" and "1".
                    // At 3 the text is cleared, countDownText is enabled and closeButton becomes
                    // visible.
                    if (remaining == totalSeconds - 1) {
                        binding.countDownText.isEnabled = true
                        binding.countDownText.text = ""
                        binding.closeButton.visibility = View.VISIBLE
                    }
                })
    }

    /**
     * Reports that the dialog was shown, once per setup, for the two tracked modes only.
     */
    private fun handleAction(type: ModeEnum) {
        when(type){
            ModeEnum.MODE_SKY -> {
                TaskRunner.instance.reportShowSky()
            }
            ModeEnum.MODE_HARD -> {
                TaskRunner.instance.reportShowHard()
            }
            else -> Unit
        }

    }
}
