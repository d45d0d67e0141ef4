/*
 * Runs a prize-dial screen. A tap on the pointer asks the activity-shared TimerViewModel to count
 * down, and each prize it emits on transactions turns the dial image to that prize's angle. When
 * the turn ends, the stored prize's weight picks a reward, gold or red-packet dialog; the fifth
 * spin first goes through an ad flow. Closing a dialog flies coins to the wallet and animates the
 * gold count. Fields carry state between these callbacks: currentPrize is set before the turn, and
 * currentRotation becomes the next turn's start. With auto mode on, a finished result clicks the
 * pointer again, so spins chain.
 */
package app.data

import android.animation.Animator
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.banner.session.ActionType
import com.alibaba.android.arouter.facade.annotation.Route
import app.lifecycle.queue.AppContextHolder
import android.widget.Toast
import app.logging.wrapper.LogWrapper
import app.ads.dialog.AdDialogHelper
import app.mvvm.base.ViewBindingFragment
import app.mvvm.base.BaseViewModel
import app.dose.model.DoseController
import app.dialog.award.AwardDialogFragment
import app.dialog.award.NetworkGuard
import app.dialog.award.GoldRewardDialog
import app.dialog.award.RedPacketDialog
import app.ads.config.AdConfig
import com.game.reward.common.stat.StatReporter
import com.game.reward.common.utils.EventTracker
import app.transition.shared.FlyAnimator
import app.transition.shared.SharedElementTransition
import com.game.reward.common.utils.PageType
import app.transition.shared.SoundPlayer
import app.transition.shared.ActionLogger
import animation.backend.AnimatorFactory
import animation.backend.AnimationDriver
import animation.backend.LazyValue
import app.lottery.R
import app.lottery.databinding2.LotteryFragmentBinding
import app.lottery.award.model.LotteryAward
import app.lottery.award.adapter.LotteryAwardAdapter
import app.ui.timer.TimerViewModel
import com.jakewharton.rxbinding4.view.clicks
import app.databinding.internal.layout.WeightedPicker
import com.secure.text.codec.impl.StringDecoder
import com.secure.text.codec.impl.TextDecoder
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.concurrent.TimeUnit

@Route(path = "/lottery/dial")
class LotteryDialFragment : ViewBindingFragment<LotteryFragmentBinding>() {

    private var adapter: LotteryAwardAdapter? = null
    private var prizeList: List<LotteryAward.Item> = arrayListOf()
    /**
     * Scoped to the activity, so other fragments in the same activity that ask for TimerViewModel
     * get this same instance and its LiveData.
     */
    private val dialViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())
            .get(TimerViewModel::class.java)
    }
    private var translateAnimator: AnimationDriver? = null
    private var rotateAnimator: AnimationDriver? = null

    /**
     * Counts started dial turns since the last ad-gated result; reset to 0 when it reaches 5.
     */
    private var drawCount: Int = 0
    /**
     * Angle the next dial turn starts from, always kept below 360 so successive turns do not build
     * up large values.
     */
    private var currentRotation: Float = 0f
    /**
     * Last gold value handed to updateGold, used as the start point of the next count-up
     * animation.
     */
    private var currentOffset: Float = 0f
    /**
     * Prize received from transactions, held until the dial animation ends and then used to pick
     * the result dialog.
     */
    private var currentPrize: WeightedPicker.WeightedItem<IntRange>? = null

    private val networkGuard by lazy { NetworkGuard(this) }

    private val logger
        get() = LogWrapper.getTagLogger(LotteryDialFragment::class.java.simpleName)


    /**
     * Animates the wallet from the previously shown gold value to DoseController's current one,
     * then plays the sound. It runs after each result dialog and also on every DoseController
     * reading.
     */
    private fun onDialFinished() {
        updateGold(currentOffset, DoseController.instance.getCurrentValue())
        SoundPlayer.play(requireContext())
    }

    override fun onInitialize() {
        super.onInitialize()
        getDialViewModel().loadState()
        setupPinchZoom()

        translateAnimator = AnimatorFactory().createAnimator(this, LazyValue.OBJECT_ANIMATOR_DRIVER) { liveData ->
            liveData.observe(this) { event ->
                if (event.isStarted) {
                    logger.debug(TextDecoder.decode(byteArrayOf(), 51))
                    // Counted on start rather than end, so the end branch sees this turn already
                    // included.
                    drawCount++
                } else if (event.isEnded) {
                    logger.debug(TextDecoder.decode(byteArrayOf(), 0))

                    // every fifth spin goes through a reward video before the result is shown
                    if (drawCount == 5) {
                        // Reset before the ad opens, so the count restarts for the next five spins
                        // whatever the ad outcome.
                        drawCount = 0
                        showLoginDialog { type ->
                            when (type) {
                                ActionType.SHOW -> {
                                    EventTracker.onRewardAdShow()
                                }
                                ActionType.REWARD_EARNED -> {
                                    // The result is shown only when the ad reports an earned
                                    // reward; an ad error only logs a message and shows no prize.
                                    currentPrize?.let {
                                        handleLotteryResult(
                                            it.weight,
                                            DoseController.instance.getRate()
                                        )
                                    }
                                }
                                ActionType.AD_ERROR -> {
                                    ActionLogger.log(getString(R.string.get_award_err))
                                }
                                else -> {
                                }
                            }
                        }
                    } else {
                        currentPrize?.let {
                            handleLotteryResult(
                                it.weight,
                                DoseController.instance.getRate()
                            )
                        }
                    }
                }
            }
        }

        rotateAnimator =
            AnimatorFactory().createAnimator(this, LazyValue.GOLD_NUMBER) { liveData ->
                liveData.observe(this) { event ->
                    if (event.isUpdated) {
                        // The gold animator reports each step as a text label; a label that does
                        // not parse as a number shows 0.
                        binding.walletView.setUserGold(
                            event.label?.toFloatOrNull() ?: 0f
                        )
                    }
                }
            }

        binding.walletView.setOnClickListener {
            LocalBroadcastManager.getInstance(AppContextHolder.appContext())
                .sendBroadcast(Intent(StringDecoder.decode(byteArrayOf(), 202)))
        }

        // A new competitions value rebuilds the adapter from scratch and also becomes the list
        // that item clicks look up by position.
        getDialViewModel().competitions.observe(this) { data ->
            binding.dialLayout.tipView.autoNum = data.type
            binding.dialLayout.tipView.autoLottery = data.enabled
            prizeList = data.items
            setupPrizeRecycler(data.items)
        }

        getDialViewModel().details.observe(this) { num ->
            binding.dialLayout.tipView.autoNum = num
        }

        // Replaces the list used for click lookups and redraws the existing adapter in place.
        getDialViewModel().progress.observe(this) { list ->
            prizeList = list
            adapter?.notifyDataSetChanged()
        }

        getDialViewModel().transactions.observe(this) { prize ->
            logger.debug(StringDecoder.decode(byteArrayOf(), 53) + prize.weight)
            // Stored before the turn starts because the animation end handler reads it later to
            // decide which dialog to show.
            currentPrize = prize

            val id = prize.weight
            goToTarget(binding.dialLayout.dialImage, id)
        }

        // Writes the switch state onto the current competitions object, which is where
        // checkAutoEnabled reads auto mode from.
        binding.dialLayout.tipView.setSwitchListener { _, isChecked ->
            getDialViewModel().competitions.value?.let { model ->
                model.enabled = isChecked
            }
            getDialViewModel().refreshAward()
        }

        // throttleFirst passes the first tap and drops further taps within one second, so a quick
        // double tap cannot start two countdowns.
        binding.dialLayout.pointerImage.clicks().throttleFirst(1, TimeUnit.SECONDS)
            .subscribeBy {
                if (!checkNetworkStatic()) {
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.network_cnn_err),
                        Toast.LENGTH_SHORT
                    ).show()
                    return@subscribeBy
                }

                // Hides the pointer hint animation on the first real tap; later taps leave it
                // gone.
                if (binding.dialLayout.pointerAnim.visibility == View.VISIBLE) {
                    binding.dialLayout.pointerAnim.visibility = View.GONE
                }
                getDialViewModel().countDown()
            }

        DoseController.instance.readings.observe(this) {
            onDialFinished()
        }
    }

    private fun checkNetworkStatic(): Boolean {
        // The pointer tap proceeds only when this returns true; otherwise the tap just shows the
        // connection toast.
        return AdConfig.isEnabled()
    }

    @JvmName("dialViewModelOf")
    private fun getDialViewModel(): TimerViewModel = dialViewModel

    /**
     * Loads an ad into the dial's adContainer through AdDialogHelper, with an empty completion
     * callback.
     */
    private fun setupPinchZoom() {
        AdDialogHelper.instance.loadAd(
            StringDecoder.decode(byteArrayOf(), 70),
            binding.dialLayout.adContainer,
            this
        ) {
        }
    }

    /**
     * Lays the prizes out in a three-column vertical grid.
     */
    private fun setupPrizeRecycler(list: List<LotteryAward.Item>) {
        adapter = LotteryAwardAdapter(list)
        val layoutManager = GridLayoutManager(requireContext(), 3, RecyclerView.VERTICAL, false)
        binding.dialLayout.listView.layoutManager = layoutManager
        binding.dialLayout.listView.adapter = adapter

        adapter?.setOnItemChildClickListener { quickAdapter, view, pos ->
            if (view.id == R.id.lottery_small_red_packet_btn) {
                when (pos) {
                    // Only the first three positions report a stat; clicks at other positions
                    // still open the red packet.
                    0 -> StatReporter.reportFirstRedPacket()
                    1 -> StatReporter.reportSecondRedPacket()
                    2 -> StatReporter.reportThirdRedPacket()
                }
                // Relies on pos being within prizeList, which the observers keep in step with the
                // adapter's data.
                val item = prizeList[pos]
                item.claimed = false
                quickAdapter.notifyItemChanged(pos)
                spinTo(item.id, DoseController.instance.getRate())

                // Clears the flag on the view model's own copy as well, so refreshAward sees the
                // item as unclaimed.
                val model = getDialViewModel().competitions.value
                val pList = model?.items
                pList?.let {
                    val current = it[pos]
                    current.claimed = false
                }
                getDialViewModel().refreshAward()
            }
        }
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): LotteryFragmentBinding {
        return LotteryFragmentBinding.inflate(inflater, container, false)
    }

    override fun initViews() {
        StatReporter.reportDialShow()
        binding.setViewModel(getDialViewModel())
    }

    override fun getViewModel(): BaseViewModel = getDialViewModel()

    /**
     * Stores the target before animating, so a second call during the one-second animation starts
     * from the new value rather than the old one.
     */
    private fun updateGold(from: Float, to: Float) {
        currentOffset = to
        rotateAnimator?.start(binding.closeImage, 1000L, from, to)
    }

    private fun showRewardDialog(offset: Float) {
        getBarSomething().requestData(
            AwardDialogFragment.newInstance(offset),
            parentFragmentManager,
            StringDecoder.decode(byteArrayOf(), 98)
        ) {
            onDialDismiss()
            onDialFinished()
        }
    }

    private fun showPrizeDialog(offset: Float) {
        getBarSomething().requestData(
            GoldRewardDialog.newInstance(offset),
            parentFragmentManager,
            StringDecoder.decode(byteArrayOf(), 67)
        ) {
            onDialDismiss()
            onDialFinished()
        }
    }

    /**
     * Maps a prize weight to its follow-up: 60 opens the reward dialog, 25 the gold dialog, 15 a
     * red packet at index 5 by default; any other value, including null, does nothing.
     */
    private fun handleLotteryResult(id: Int?, offset: Float, angle: Int = 5) {
        when (id) {
            60 -> showRewardDialog(offset)
            15 -> spinTo(angle, offset)
            25 -> showPrizeDialog(offset)
        }
    }

    /**
     * Opens a red packet for index. A dismissal flag of -1 chains into the award dialog, which
     * then runs the coin flight; any other flag skips it, clicks the pointer again in auto mode
     * and refreshes the gold.
     */
    private fun spinTo(index: Int, offset: Float) {
        getBarSomething().requestData(
            RedPacketDialog.newInstance(index.toFloat()),
            parentFragmentManager,
            TextDecoder.decode(byteArrayOf(), 192)
        ) { flag ->
            if (flag == -1) {
                getBarSomething().requestData(
                    AwardDialogFragment.newInstance(offset),
                    parentFragmentManager,
                    StringDecoder.decode(byteArrayOf(), 38)
                ) {
                    onDialDismiss()
                    onDialFinished()
                }
            } else {
                if (checkAutoEnabled()) {
                    binding.dialLayout.pointerImage.performClick()
                }
                onDialFinished()
            }
        }
    }

    /**
     * Opens an ad flow in the child fragment manager and forwards each ActionType it reports to
     * callback.
     */
    private fun showLoginDialog(callback: (ActionType) -> Unit) {
        AdDialogHelper.instance.openUrlAsync(
            StringDecoder.decode(byteArrayOf(), 250),
            childFragmentManager
        ) {
            callback(it)
        }
    }

    private fun getBarSomething(): NetworkGuard = networkGuard


    /**
     * Runs a two-second dial animation through the given angles in order.
     */
    private fun rotateToAngle(view: View, vararg values: Float) {
        translateAnimator?.start(view, 2000L, *values)
    }

    private fun onDialDismiss() {
        if (binding.closeImage.visibility != View.VISIBLE) {
            binding.closeImage.visibility = View.VISIBLE
        }

        // Flies four coin images from closeImage to the wallet icon inside contentLayout.
        FlyAnimator.flyMultiple(
            binding.contentLayout,
            binding.closeImage,
            binding.walletView.getIconView(),
            4,
            object : SharedElementTransition.TransitionListener {
                override fun onAnimationEnd(animation: Animator?) {
                    // INVISIBLE rather than GONE keeps closeImage's layout space so the screen
                    // does not shift.
                    binding.closeImage.visibility = View.INVISIBLE
                    if (checkAutoEnabled()) {
                        binding.dialLayout.pointerImage.performClick()
                    }
                }

                override fun onAnimationStart(animation: Animator?) {}

                override fun update(value: Float) {}
            })
    }

    private fun checkAutoEnabled(): Boolean {
        return getDialViewModel().competitions.value?.enabled == true
    }

    /**
     * Drops both animators with the view; the LiveData observers registered on this fragment stop
     * once it is destroyed.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        rotateAnimator = null
        translateAnimator = null
        SoundPlayer.release()
    }

    override fun onResume() {
        super.onResume()
        EventTracker.onPageShow(PageType.LOTTERY)
    }

    /**
     * Each target is a whole number of turns plus a final angle: 1710 = 4 × 360 + 270, 1755 = 4 ×
     * 360 + 315, 1620 = 4 × 360 + 180. The end angle looks the same as the remainder, so storing
     * 270, 315 or 180 lets the next turn start where the dial visibly stopped. For example, after
     * 60 the next spin to 15 runs from 270 to 1755. An unknown value leaves the dial and
     * currentRotation untouched.
     */
    private fun goToTarget(view: View, value: Int) {
        when (value) {
            60 -> {
                logger.debug(TextDecoder.decode(byteArrayOf(), 12))
                rotateToAngle(view, currentRotation, 1710f)
                currentRotation = 270f
            }

            15 -> {
                logger.debug(StringDecoder.decode(byteArrayOf(), 252))
                rotateToAngle(view, currentRotation, 1755f)
                currentRotation = 315f
            }

            25 -> {
                logger.debug(StringDecoder.decode(byteArrayOf(), 132))
                rotateToAngle(view, currentRotation, 1620f)
                currentRotation = 180f
            }
        }
    }

    companion object
}
