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
import com.adsdk.open.api.core.reward.callback.AdResult
import com.alibaba.android.arouter.facade.annotation.Route
import app.lifecycle.queue.AppContextHolder
import com.basic.android.core.framework.utils.toast.ToastUtil
import com.basic.android.core.tools.log.Logger
import com.game.reward.common.ad.AdManager
import com.game.reward.common.base.BaseBindingFragment
import app.mvvm.base.BaseViewModel
import com.game.reward.common.data.user.UserCoinManager
import com.game.reward.common.dialog.BigRewardDialog
import com.game.reward.common.dialog.DialogManager
import com.game.reward.common.dialog.DoubleRewardDialog
import app.dialog.award.GoldRewardDialog
import app.dialog.award.RedPacketDialog
import com.game.reward.common.network.NetworkUtil
import com.game.reward.common.stat.StatReporter
import com.game.reward.common.utils.EventTracker
import com.game.reward.common.utils.FlyAnimator
import com.game.reward.common.utils.PageType
import app.transition.shared.SoundPlayer
import com.game.reward.common.utils.ToastHelper
import com.game.reward.common.utils.animation.AnimatorBuilder
import com.game.reward.common.utils.animation.AnimatorHelper
import com.game.reward.common.utils.animation.AnimatorType
import com.game.reward.lottery.R
import com.game.reward.lottery.databinding.FragmentLotteryDialBinding
import com.game.reward.lottery.dial.bean.DialInfo
import com.game.reward.lottery.dial.ui.adapter.RedPacketAdapter
import com.game.reward.lottery.dial.vm.LotteryDialViewModel
import com.jakewharton.rxbinding4.view.clicks
import com.prize.sdk.core.model.PrizeResult
import com.secure.text.codec.impl.StringDecoder
import com.secure.text.codec.impl.TextDecoder
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.concurrent.TimeUnit

@Route(path = "/lottery/dial")
class LotteryDialFragment : BaseBindingFragment<FragmentLotteryDialBinding>() {

    private var adapter: RedPacketAdapter? = null
    private var prizeList: List<DialInfo.RedPacket> = arrayListOf()
    private val dialViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())
            .get(LotteryDialViewModel::class.java)
    }
    private var translateAnimator: AnimatorHelper? = null
    private var rotateAnimator: AnimatorHelper? = null

    private var drawCount: Int = 0
    private var currentRotation: Float = 0f
    private var currentOffset: Float = 0f
    private var currentPrize: PrizeResult<*>? = null

    private val networkGuard by lazy { DialogManager(this) }

    private val logger
        get() = Logger.tag(LotteryDialFragment::class.java.simpleName)


    private fun onDialFinished() {
        updateGold(currentOffset, UserCoinManager.instance.gold())
        SoundPlayer.play(requireContext())
    }

    override fun onInitialize() {
        super.onInitialize()
        getDialViewModel().loadDialInfo()
        setupPinchZoom()

        translateAnimator = AnimatorBuilder().build(this, AnimatorType.ROTATION) { liveData ->
            liveData.observe(this) { event ->
                if (event.isStart()) {
                    logger.d(TextDecoder.decode(byteArrayOf(), 51))
                    drawCount++
                } else if (event.isEnd()) {
                    logger.d(TextDecoder.decode(byteArrayOf(), 0))

                    // every fifth spin goes through a reward video before the result is shown
                    if (drawCount == 5) {
                        drawCount = 0
                        showLoginDialog { type ->
                            when (type) {
                                AdResult.SHOW -> {
                                    EventTracker.onRewardAdShow()
                                }
                                AdResult.REWARD -> {
                                    currentPrize?.let {
                                        handleLotteryResult(
                                            it.prizeId(),
                                            UserCoinManager.instance.balance()
                                        )
                                    }
                                }
                                AdResult.ERROR -> {
                                    ToastHelper.show(getString(R.string.get_award_err))
                                }
                                else -> {
                                }
                            }
                        }
                    } else {
                        currentPrize?.let {
                            handleLotteryResult(
                                it.prizeId(),
                                UserCoinManager.instance.balance()
                            )
                        }
                    }
                }
            }
        }

        rotateAnimator =
            AnimatorBuilder().build(this, AnimatorType.NUMBER) { liveData ->
                liveData.observe(this) { event ->
                    if (event.isUpdate()) {
                        binding.walletView.setUserGold(
                            event.value()?.toFloatOrNull() ?: 0f
                        )
                    }
                }
            }

        binding.walletView.setOnClickListener {
            LocalBroadcastManager.getInstance(AppContextHolder.appContext())
                .sendBroadcast(Intent(StringDecoder.decode(byteArrayOf(), 202)))
        }

        getDialViewModel().dialInfo.observe(this) { data ->
            binding.dialLayout.residueView.setAutoNum(data.autoNum)
            binding.dialLayout.residueView.setAutoLottery(data.autoLottery)
            prizeList = data.redPackets
            setupPrizeRecycler(data.redPackets)
        }

        getDialViewModel().autoCount.observe(this) { num ->
            binding.dialLayout.residueView.setAutoNum(num)
        }

        getDialViewModel().redPackets.observe(this) { list ->
            prizeList = list
            adapter?.notifyDataSetChanged()
        }

        getDialViewModel().lotteryResult.observe(this) { prize ->
            logger.d(StringDecoder.decode(byteArrayOf(), 53) + prize.prizeId())
            currentPrize = prize

            val id = prize.prizeId()
            goToTarget(binding.dialLayout.imageView, id)
        }

        binding.dialLayout.residueView.setSwitchListener { _, isChecked ->
            getDialViewModel().dialInfo.value?.let { model ->
                model.autoLottery = isChecked
            }
            getDialViewModel().saveDialInfo()
        }

        binding.dialLayout.mainRecord.clicks().throttleFirst(1, TimeUnit.SECONDS)
            .subscribeBy {
                if (!checkNetworkStatic()) {
                    ToastUtil.show(
                        requireContext(),
                        getString(R.string.network_cnn_err)
                    )
                    return@subscribeBy
                }

                if (binding.dialLayout.hintView.visibility == View.VISIBLE) {
                    binding.dialLayout.hintView.visibility = View.GONE
                }
                getDialViewModel().startLottery()
            }

        UserCoinManager.instance.goldLiveData().observe(this) {
            onDialFinished()
        }
    }

    private fun checkNetworkStatic(): Boolean {
        return NetworkUtil.isConnected()
    }

    private fun getDialViewModel(): LotteryDialViewModel = dialViewModel

    private fun setupPinchZoom() {
        AdManager.loadFeedAd(
            StringDecoder.decode(byteArrayOf(), 70),
            binding.dialLayout.frameLayout,
            this
        ) {
        }
    }

    private fun setupPrizeRecycler(list: List<DialInfo.RedPacket>) {
        adapter = RedPacketAdapter(list)
        val layoutManager = GridLayoutManager(requireContext(), 3, RecyclerView.VERTICAL, false)
        binding.dialLayout.prizeRecycler.layoutManager = layoutManager
        binding.dialLayout.prizeRecycler.adapter = adapter

        adapter?.setOnItemChildClickListener { quickAdapter, view, pos ->
            if (view.id == R.id.lottery_small_red_packet_btn) {
                when (pos) {
                    0 -> StatReporter.reportFirstRedPacket()
                    1 -> StatReporter.reportSecondRedPacket()
                    2 -> StatReporter.reportThirdRedPacket()
                }
                val item = prizeList[pos]
                item.canReceive = false
                quickAdapter.notifyItemChanged(pos)
                spinTo(item.rewardCount, UserCoinManager.instance.balance())

                val model = getDialViewModel().dialInfo.value
                val pList = model?.redPackets
                pList?.let {
                    val current = it[pos]
                    current.canReceive = false
                }
                getDialViewModel().saveDialInfo()
            }
        }
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentLotteryDialBinding {
        return FragmentLotteryDialBinding.inflate(inflater, container, false)
    }

    override fun onBindViewModel() {
        StatReporter.reportDialShow()
        binding.setVm(getDialViewModel())
    }

    override fun provideViewModel(): BaseViewModel = getDialViewModel()

    private fun updateGold(from: Float, to: Float) {
        currentOffset = to
        rotateAnimator?.start(binding.closeImage, 1000L, from, to)
    }

    private fun showRewardDialog(offset: Float) {
        getBarSomething().show(
            BigRewardDialog.newInstance(offset),
            parentFragmentManager,
            StringDecoder.decode(byteArrayOf(), 98)
        ) {
            onDialDismiss()
            onDialFinished()
        }
    }

    private fun showPrizeDialog(offset: Float) {
        getBarSomething().show(
            GoldRewardDialog.newInstance(offset),
            parentFragmentManager,
            StringDecoder.decode(byteArrayOf(), 67)
        ) {
            onDialDismiss()
            onDialFinished()
        }
    }

    private fun handleLotteryResult(id: Int?, offset: Float, angle: Int = 5) {
        when (id) {
            60 -> showRewardDialog(offset)
            15 -> spinTo(angle, offset)
            25 -> showPrizeDialog(offset)
        }
    }

    private fun spinTo(index: Int, offset: Float) {
        getBarSomething().show(
            RedPacketDialog.newInstance(index),
            parentFragmentManager,
            TextDecoder.decode(byteArrayOf(), 192)
        ) { flag ->
            if (flag == -1) {
                getBarSomething().show(
                    DoubleRewardDialog.newInstance(offset),
                    parentFragmentManager,
                    StringDecoder.decode(byteArrayOf(), 38)
                ) {
                    onDialDismiss()
                    onDialFinished()
                }
            } else {
                if (checkAutoEnabled()) {
                    binding.dialLayout.mainRecord.performClick()
                }
                onDialFinished()
            }
        }
    }

    private fun showLoginDialog(callback: (AdResult) -> Unit) {
        AdManager.showRewardVideo(
            StringDecoder.decode(byteArrayOf(), 250),
            childFragmentManager
        ) {
            callback(it)
        }
    }

    private fun getBarSomething(): DialogManager = networkGuard


    private fun rotateToAngle(view: View, vararg values: Float) {
        translateAnimator?.start(view, 2000L, *values)
    }

    private fun onDialDismiss() {
        if (binding.closeImage.visibility != View.VISIBLE) {
            binding.closeImage.visibility = View.VISIBLE
        }

        FlyAnimator.start(
            binding.contentLayout,
            binding.closeImage,
            binding.walletView.issueView,
            4,
            object : FlyAnimator.AnimListener {
                override fun onAnimEnd(animation: Animator) {
                    binding.closeImage.visibility = View.INVISIBLE
                    if (checkAutoEnabled()) {
                        binding.dialLayout.mainRecord.performClick()
                    }
                }

                override fun onAnimStart(animation: Animator) {}

                override fun update(value: Float) {}
            })
    }

    private fun checkAutoEnabled(): Boolean {
        return getDialViewModel().dialInfo.value?.autoLottery!!
    }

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

    private fun goToTarget(view: View, value: Int) {
        when (value) {
            60 -> {
                logger.d(TextDecoder.decode(byteArrayOf(), 12))
                rotateToAngle(view, currentRotation, 1710f)
                currentRotation = 270f
            }

            15 -> {
                logger.d(StringDecoder.decode(byteArrayOf(), 252))
                rotateToAngle(view, currentRotation, 1755f)
                currentRotation = 315f
            }

            25 -> {
                logger.d(StringDecoder.decode(byteArrayOf(), 132))
                rotateToAngle(view, currentRotation, 1620f)
                currentRotation = 180f
            }
        }
    }

    companion object
}
