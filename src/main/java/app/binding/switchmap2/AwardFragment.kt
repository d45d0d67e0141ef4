/*
 * Shows a reward dialog that reads an amount and a mode from its arguments, logs a show event for
 * the current entry source, and fills in the reward texts, the balance and an action button. In
 * mode 1, tapping the icon opens an ad through AdDialogHelper. When the callback reports
 * REWARD_EARNED, mode switches to 2, the balance grows by amount times stepCount, and the texts
 * are redrawn. In mode 2, tapping the icon logs a click for the entry source and dismisses with
 * result code -3, as the close control does. An overlay is placed once, after contentLayout is
 * first laid out.
 */
package app.binding.switchmap2

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.banner.session.ActionType
import app.databinding.internal.layout.ListenerBroadcaster
import app.lib.common.core.R
import app.ads.dialog.AdDialogHelper
import app.dialog.databinding.AwardDialogBinding
import app.dialog.award.BaseBindingDialog
import app.dose.model.DoseController
import app.cache.AwardTracker
import app.lib.common.core.util.AwardEntry
import app.transition.shared.LottieOverlay
import app.transition.shared.PrefixHelper
import app.transition.shared.StateController
import app.transition.shared.TextSpans
import app.transition.shared.ActionLogger
import app.stats.event.name.award.keys.AwardEvents
import app.text.encoding.cipher.impl.StringDecoder
import app.text.encoding.cipher.impl.TextDecoder
import com.alibaba.android.arouter.facade.annotation.Route
import ooO0ooO.o000000O.o0oOOOoo.ooOOooo

@Route(path = "/libcommon/cornucopia/fm/award")
class AwardFragment : BaseBindingDialog<AwardDialogBinding>() {

    /**
     * Base reward read from the arguments; it stays 0f when the key is missing or there are no
     * arguments. Reward math multiplies it by stepCount.
     */
    private var amount: Float = 0f
    /**
     * Multiplier taken from DoseController in onActivityCreated. The default of 1 leaves amount
     * unchanged until then.
     */
    private var stepCount: Int = 1
    /**
     * Value 1 means the reward has not been earned yet and 2 means it has. It can arrive as 2 from
     * the arguments and is set to 2 after REWARD_EARNED. Every click, text and button branch
     * checks it.
     */
    private var mode: Int = 1
    /**
     * Lazy, so the overlay is only created when the first layout callback calls showAt.
     */
    private val cameraSelector: LottieOverlay by lazy { LottieOverlay() }

    companion object {
        // Decodes these entries once when the class is loaded
        init {
            StringDecoder.decode(byteArrayOf(), 9)
            TextDecoder.decode(byteArrayOf(), 123)
            TextDecoder.decode(byteArrayOf(), 89)
        }
    }

    /**
     * Passes false so the inflated view is not attached to viewGroup here.
     */
    override fun createBinding2(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?
    ): AwardDialogBinding {
        return AwardDialogBinding.inflate(inflater, viewGroup, false)
    }

    override fun onActivityCreated(bundle: Bundle?) {
        super.onActivityCreated(bundle)
        // With null arguments, amount keeps 0f and mode keeps 1.
        arguments?.let {
            amount = it.getFloat(StringDecoder.decode(byteArrayOf(), 126), amount)
            mode = it.getInt(StringDecoder.decode(byteArrayOf(), 87), 1)
        }

        // Mode 1 reports only through runTask11. Other modes ask StateController for the entry
        // source and log per source, and an unmatched source logs nothing.
        if(1 == mode)
        {
            AwardTracker.runTask11()
        }else {
            StateController.runWithMode {
                when (it){
                    AwardEntry.EXTERNAL -> {
                        ListenerBroadcaster.logEvent(AwardEvents.showEvent())
                    }

                    AwardEntry.HOME -> {
                        AwardTracker.runTask15()
                    }

                    AwardEntry.TASK -> {
                        AwardTracker.runTask30()
                    }

                    AwardEntry.CHECK_IN -> {
                        AwardTracker.runTask17()
                    }

                    else -> {
                    }
                }
            }
        }

        // Read before the click listeners are set, so the reward path multiplies by this value.
        stepCount = DoseController.obtain().getStepCount()
        binding.contentLayout.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                view: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                // Removing the listener first means showAt runs once, even though later layout
                // passes fire the callback again.
                view.removeOnLayoutChangeListener(this)
                // Horizontal offset is half of iconView's measured width minus
                // ooOOooo.ooOOooo(requireActivity(), 40). For example, a 300-pixel icon gives 150
                // minus that value. The width is only known once layout has happened.
                val marginLeft = binding.iconView.width / 2 - ooOOooo.ooOOooo(requireActivity(), 40)
                val doseSize = ooOOooo.ooOOooo(requireActivity(), 10)
                cameraSelector.showAt(
                    binding.contentLayout,
                    binding.iconView,
                    marginLeft,
                    doseSize
                )
            }
        })
        binding.closeCountDown.setOnClickListener {
            StateController.runWithMode {
                if(1 == mode)
                {
                    AwardTracker.trackCloseClick()
                }else {
                    when (it){
                        AwardEntry.EXTERNAL -> {
                            ListenerBroadcaster.logEvent(AwardEvents.closeEvent())
                        }

                        AwardEntry.HOME -> {
                            AwardTracker.trackHomeCloseClick()
                        }

                        AwardEntry.TASK -> {
                            AwardTracker.trackTaskCloseClick()
                        }

                        AwardEntry.CHECK_IN -> {
                            AwardTracker.trackCheckInCloseClick()
                        }

                        else -> {
                        }
                    }
                }
            }
            // This is the same result code -3 that the mode-2 icon path sets before dismissing.
            this@AwardFragment.setResultCode(-3)
            dismissAllowingStateLoss()
        }
        // Initial button state: true (mode 2) selects the finished label, false the prefixed one.
        setActionButton(2 == mode, DoseController.obtain().formatValue(amount * 2))
        // Passing false makes the reward text show the mode-based figure, not the earned amount.
        updateAmounts(shouldAddCurrentReward = false)
        setBalanceText(DoseController.obtain().getFormattedValue())
        binding.iconView.setOnClickListener {
            if(2 == mode)
            {
                StateController.runWithMode {
                    when (it){
                        AwardEntry.EXTERNAL -> {
                            ListenerBroadcaster.logEvent(AwardEvents.buttonEvent())
                        }

                        AwardEntry.HOME -> {
                            AwardTracker.trackHomeButtonClick()
                        }

                        AwardEntry.TASK -> {
                            AwardTracker.trackTaskButtonClick()
                        }

                        AwardEntry.CHECK_IN -> {
                            AwardTracker.trackCheckInButtonClick()
                        }

                        else -> {
                        }
                    }
                }

                this@AwardFragment.setResultCode(-3)
                dismissAllowingStateLoss()
                return@setOnClickListener
            }
            // Mode 1 path: logs the task, then waits for the ad callback to decide the outcome.
            AwardTracker.runTask42()
            AdDialogHelper.openUrlAsync(StringDecoder.decode(byteArrayOf(), 211), childFragmentManager){
                when (it){
                    ActionType.REWARD_EARNED -> {
                        // Worked example: amount 0.5 and stepCount 3 give updatedReward 1.5. That
                        // value is added to the balance, and the reward text shows
                        // formatValue(1.5). mode is set first so updateAmounts hides titleText and
                        // picks the mode-2 wording.
                        mode = 2
                        setActionButton(true, "")
                        val updatedReward = amount * stepCount
                        updateAmounts(shouldAddCurrentReward = true)
                        DoseController.obtain().adjustBy(updatedReward)
                        setBalanceText(DoseController.obtain().getFormattedValue())
                    }

                    // The error message is anchored at iconView. mode stays unchanged, so the icon
                    // can be tapped again to retry.
                    ActionType.AD_ERROR -> {
                        ActionLogger.log(getString(R.string.get_award_err), binding.iconView)
                    }

                    else -> {
                    }
                }
            }
        }

        // The callback is empty, so actions from this ad are ignored.
        AdDialogHelper.loadAd(
            StringDecoder.decode(byteArrayOf(), 213),
            binding.adLayout,
            this@AwardFragment,
            onAction = {
            }
        )
    }

    /**
     * The countdown is cancelled before super runs, while binding is still reachable.
     */
    override fun onDestroyView() {
        binding.closeCountDown.cancelCountDown()
        super.onDestroyView()
    }

    fun setBalanceText(balance: String) {
        binding.hintText.text = StringDecoder.decode(byteArrayOf(), 5) + balance + ""
    }

    /**
     * Builds the title and reward texts. Without the flag, mode 1 shows amount times stepCount
     * (for example, 0.5 × 3 gives 1.5) and mode 2 shows amount alone. With the flag, the text
     * always shows amount times stepCount. titleText is visible only in mode 1.
     */
    private fun updateAmounts(shouldAddCurrentReward: Boolean) {
        val doseController = DoseController.obtain()

        val formattedReward = doseController.formatValue(
            if (1 == mode) amount * stepCount else amount
        )

        val formattedUpdatedReward = if (shouldAddCurrentReward) {
            DoseController.obtain().formatValue(amount * stepCount)
        } else {
            formattedReward
        }

        binding.titleText.visibility = if (1 == mode) View.VISIBLE else View.GONE
        binding.titleText.text = TextDecoder.decode(byteArrayOf(), 60) + amount+ ""
        val rewardText = if (1 == mode) {
            StringDecoder.decode(byteArrayOf(), 35) + formattedUpdatedReward + "元"
        } else {
            StringDecoder.decode(byteArrayOf(), 45) + formattedUpdatedReward + "元"
        }
        // Only the first occurrence of the formatted reward inside rewardText is enlarged to size
        // 39 and recoloured, without bold.
        binding.awardText.text = TextSpans.styleFirstMatch(
            content = rewardText,
            highlight = formattedUpdatedReward,
            size = 39,
            foregroundColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), 120)) ,
            bold = false
        )
    }


    /**
     * A true value sets the finished label and clears every compound drawable. A false value sets
     * a label built through PrefixHelper.withPrefix.
     */
    fun setActionButton(USER_TYPE: Boolean, text: String) {
        if (USER_TYPE) {
            binding.actionText.text = TextDecoder.decode(byteArrayOf(), 102)
            binding.actionText.setCompoundDrawables(
                null, null, null, null
            )
        } else {
            binding.actionText.text = PrefixHelper.withPrefix(StringDecoder.decode(byteArrayOf(), 155))
        }
    }

}
