/*
 * Drives the home screen by binding the activity-scoped HomeViewModel to the layout and turning
 * its LiveData events into rewarded ads, queued dialogs and animations. Each dialog's close
 * callback plays the coin flight into the wallet and refreshes the sign-award rotation. When the
 * switchSound toggle is on, the end of a coin flight presses the share button. Pressing share
 * checks connectivity, loads a Lottie composition, picks an asset folder from the skin index and
 * plays it. The switchChecked, progress and transitionAnimator fields carry state between these
 * paths.
 */
package app.binding.switchmap

import android.animation.Animator
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.adkit.core.reward.api.model.state.AdState
import com.alibaba.android.arouter.facade.annotation.Route
import com.guard.text.codec.impl.PrimaryDecoder
import com.guard.text.codec.impl.SecondaryDecoder
import com.jakewharton.rxbinding4.view.clicks
import com.mc.cpyr.lib_common.widgets.header.CommonHeaderToolbar
import com.scratch.app.common.ad.RewardAdManager
import com.scratch.app.common.anim.startBreathing
import com.scratch.app.common.base.BaseFragment
import app.mvvm.base.BaseViewModel
import com.scratch.app.common.config.remote.ScratchConfig
import com.scratch.app.common.dialog.AwardDialog
import com.scratch.app.common.dialog.BonusDialog
import com.scratch.app.common.dialog.ChanceDialog
import com.scratch.app.common.dialog.DialogQueue
import com.scratch.app.common.dialog.RewardDialog
import com.scratch.app.common.media.SoundEffects
import com.scratch.app.common.network.util.NetworkUtils
import com.scratch.app.common.widget.CoinFlyAnimator
import com.scratch.app.common.widget.FeedbackHelper
import com.scratch.app.common.widget.GuideAnimator
import com.scratch.app.common.widget.Scene
import com.scratch.app.common.widget.SceneTracker
import com.scratch.app.common.widget.ToastHelper
import com.scratch.app.common.widget.transition.TransitionAnimator
import com.scratch.app.common.widget.transition.TransitionAnimatorBuilder
import com.scratch.app.common.widget.transition.TransitionType
import com.scratch.app.home.R
import com.scratch.app.home.databinding.FragmentHomeBinding
import com.scratch.app.viewmodel.home.HomeViewModel
import app.lifecycle.queue.AppContextHolder
import com.toolkit.base.lottie.rx.LottieObservable
import com.toolkit.base.lottie.rx.LottieSource
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import org.jetbrains.anko.dip
import java.util.concurrent.TimeUnit

@Route(path = "/mirorio/pages/home")
class HomeFragment : BaseFragment<FragmentHomeBinding>() {

    /**
     * Created on first use; it is only used in setupShareButton, to show the guide anchored to the
     * share button.
     */
    private val stateHolder by lazy { GuideAnimator() }

    /**
     * Scoped to the activity, so fragments of the same activity share this instance.
     * NewInstanceFactory needs a no-argument constructor. Because the property is lazy,
     * requireActivity runs on first access, which must happen while the fragment is attached.
     */
    private val stateViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())
            .get(HomeViewModel::class.java)
    }

    /**
     * Every dialog this fragment opens goes through this queue, with a tag and a callback that
     * runs when the dialog closes.
     */
    private val pageViewModel by lazy { DialogQueue(this) }

    override fun onInitialize() {
        SoundEffects.prepare()
        viewBinding.includeContent.viewModel = stateViewModel

        // 轮播公告信息
        stateViewModel.marqueeMessages.observe(this) { list ->
            viewBinding.includeContent.marqueeView.startWithList(list)
        }
        // 只订阅，不做处理
        stateViewModel.loading.observe(this) { }
        // Each award emission shows a rewarded ad. Only REWARDED claims the award and FAILED shows
        // a toast; any other state is ignored.
        stateViewModel.award.observe(this) { award ->
            RewardAdManager.show(PrimaryDecoder.decode(byteArrayOf(), 86), childFragmentManager) { state ->
                when (state) {
                    AdState.REWARDED -> stateViewModel.claimAward(award)
                    AdState.FAILED -> {
                        val err = getString(R.string.get_award_err)
                        ToastHelper.show(err)
                    }
                    else -> {
                    }
                }
            }
        }
        // These three amounts only feed the dialog builders below, and each of those dialogs ends
        // in the coin and rotation refresh.
        stateViewModel.chanceAmount.observe(this) {
            showChanceDialog(it)
        }
        stateViewModel.rewardAmount.observe(this) {
            showRewardDialog(it)
        }
        stateViewModel.awardAmount.observe(this) {
            showAwardDialog(it)
        }
        // Mirrors the toggle into switchChecked, which is read after coin flights and after chance
        // dialogs to decide whether to press share automatically.
        viewBinding.includeContent.switchSound.setOnCheckedChangeListener { _, isChecked ->
            switchChecked = isChecked
        }
        // The builder hands back LiveData of wallet results, which is observed here. The stored
        // animator is also used by rotateSignAward. Until this assignment runs, rotate calls are
        // skipped through the safe call.
        transitionAnimator = TransitionAnimatorBuilder()
            .build(this, TransitionType.WALLET) { liveData ->
                liveData.observe(this) { dataCollection ->
                    if (dataCollection.isSuccess) {
                        val bar = viewBinding.includeTitle
                        // A balance of "12.5" shows 12.5, while null or a non-numeric string shows
                        // 0, so the title bar always gets a number.
                        val walletBalance = dataCollection.balance?.toFloatOrNull() ?: 0f
                        bar.setWalletBalance(walletBalance)
                    }
                }
            }
        // Attached once here; it locks the share button for as long as the sign-award animation
        // runs.
        viewBinding.includeContent.lottieSignAward.addAnimatorListener(animationListener)

        // throttleFirst keeps the first click in any one-second window and drops the rest.
        // Programmatic performClick calls also pass through clicks(), so an automatic share within
        // a second of a manual one is dropped.
        viewBinding.includeContent.btShare.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribeBy {
            // 检测网络
            if (!isNetworkAvailable()) {
                // When offline, a toast is shown and the return stops before any composition is
                // loaded.
                Toast.makeText(requireContext(), getString(R.string.network_cnn_err), Toast.LENGTH_SHORT).show()
                return@subscribeBy
            }

            //  分享
            LottieObservable(
                LottieSource(
                    SecondaryDecoder.decode(byteArrayOf(), 148),
                    PrimaryDecoder.decode(byteArrayOf(), 227)
                )
            )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy {
                    // Runs on the main thread once the composition is loaded, because the steps
                    // below touch views.
                    SoundEffects.playEffect()
                    oo0O00OO.ooOOooo.o0oOOOoo.oO00OO0O_2.o000000O(requireContext())
                    // Skin indexes 0 to 4 each select an asset folder; any other value leaves the
                    // folder from the previous play in place.
                    when (stateViewModel.skinIndex) {
                        0 -> viewBinding.includeContent.lottieSignAward.also { view ->
                            view.setImageAssetsFolder(SecondaryDecoder.decode(byteArrayOf(), 227))
                        }

                        1 -> viewBinding.includeContent.lottieSignAward.also { view ->
                            view.setImageAssetsFolder(SecondaryDecoder.decode(byteArrayOf(), 35))
                        }

                        2 -> viewBinding.includeContent.lottieSignAward.also { view ->
                            view.setImageAssetsFolder(PrimaryDecoder.decode(byteArrayOf(), 148))
                        }

                        3 -> viewBinding.includeContent.lottieSignAward.also { view ->
                            view.setImageAssetsFolder(PrimaryDecoder.decode(byteArrayOf(), 31))
                        }

                        4 -> viewBinding.includeContent.lottieSignAward.also { view ->
                            view.setImageAssetsFolder(PrimaryDecoder.decode(byteArrayOf(), 213))
                        }
                    }
                    // The folder is set before the composition is assigned, so the composition's
                    // images come from the folder picked for the current skin.
                    viewBinding.includeContent.lottieSignAward.composition = it
                    viewBinding.includeContent.lottieSignAward.ooO0ooO()
                }
        }

        viewBinding.includeTitle.setToolbarListener(object : CommonHeaderToolbar.ToolbarListener {
            // The action button finishes the activity and sends a local broadcast, whereas back
            // only finishes.
            override fun onActionClick() {
                requireActivity().finish()
                LocalBroadcastManager.getInstance(AppContextHolder.getContext())
                    .sendBroadcast(Intent(SecondaryDecoder.decode(byteArrayOf(), 184)))
            }

            override fun onBackClick() {
                requireActivity().finish()
            }
        })
        // Runs after the listeners are set up; refreshRotation here gives the sign award its first
        // angle and triggers feedback once.
        setupShareButton()
        refreshRotation()
    }

    /**
     * Inflates without attaching to the parent, leaving the fragment framework to add the view.
     */
    override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup?): FragmentHomeBinding {
        return FragmentHomeBinding.inflate(inflater, parent, false)
    }

    /**
     * Returns the same activity-scoped instance the observers above use.
     */
    override fun provideViewModel(): BaseViewModel {
        return stateViewModel
    }

    // 金币飞向钱包的动画
    private fun playCoinAnimation() {
        // Shows the coin source before the flight starts; onEnd hides it again.
        if (viewBinding.includeContent.ivSignAward.visibility != View.VISIBLE) {
            viewBinding.includeContent.ivSignAward.visibility = View.VISIBLE
        }
        // Coins fly from ivSignAward to the wallet view and are drawn inside animContainer.
        CoinFlyAnimator.start(
            viewBinding.animContainer,
            viewBinding.includeContent.ivSignAward,
            viewBinding.includeTitle.walletView,
            4,
            object : CoinFlyAnimator.Listener {
                override fun onEnd(animator: Animator) {
                    viewBinding.includeContent.ivSignAward.visibility = View.INVISIBLE
                    // With the toggle on, a finished coin flight starts the share flow, still
                    // subject to the one-second throttle.
                    if (switchChecked) {
                        viewBinding.includeContent.btShare.performClick()
                    }
                }

                override fun onStart(animator: Animator) {
                }

                override fun update(fraction: Float) {
                }
            }
        )
    }

    /**
     * 旋转动画camera3D属性
     */
    private var progress: Float = 0f

    /**
     * Stores yDegree in progress, and the next refreshRotation passes it back as the x angle. With
     * rotateDegree 30, the first call is rotate(0, 30) and later calls are rotate(30, 30), each
     * lasting 1000 ms.
     */
    fun rotateSignAward(xDegree: Float, yDegree: Float) {
        progress = yDegree
        transitionAnimator?.rotate(
            viewBinding.includeContent.ivSignAward,
            1000L,
            xDegree,
            yDegree
        )
    }

    /**
     * 选中时，金币动画结束后自动点击分享按钮
     */
    private var switchChecked = false

    /**
     * Reports the home scene to SceneTracker on every resume, not only the first.
     */
    override fun onResume() {
        super.onResume()
        SceneTracker.onSceneResumed(Scene.HOME)
    }

    private var transitionAnimator: TransitionAnimator? = null

    /**
     * The listener removes itself on the first layout pass, so each call to this method shows the
     * guide only once. For a 300 px button at density 3, the x offset is 150 - 120 = 30 px and the
     * y offset is 30 px.
     */
    fun setupShareButton() {
        viewBinding.includeContent.btShare.apply {
            addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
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
                    // 布局完成后才能拿到分享按钮的宽度
                    v.removeOnLayoutChangeListener(this)

                    // 以分享按钮的宽度计算偏移量
                    val parentViewXOffset = viewBinding.includeContent.btShare.width / 2 - requireActivity().dip(40)
                    val parentViewYOffset = requireActivity().dip(10)
                    stateHolder.show(
                        viewBinding.includeContent.clMainContent,
                        viewBinding.includeContent.btShare,
                        parentViewXOffset,
                        parentViewYOffset
                    )
                }
            })
        }
        // Starts the breathing effect on the share button, passing this fragment.
        viewBinding.includeContent.btShare.apply {
            startBreathing(this@HomeFragment)
        }
    }

    /**
     * A result of -1 chains a BonusDialog for the given rotation, and closing that dialog plays
     * the coin flight. Any other result plays no coins: it presses share when the toggle is on and
     * refreshes the rotation.
     */
    private fun showChanceDialog(rotation: Float) {
        pageViewModel.show(
            ChanceDialog.newInstance(5),
            parentFragmentManager,
            SecondaryDecoder.decode(byteArrayOf(), 13)
        ) { result ->
            if (result == -1) {
                pageViewModel.show(
                    BonusDialog.newInstance(rotation),
                    parentFragmentManager,
                    SecondaryDecoder.decode(byteArrayOf(), 200)
                ) {
                    playCoinAnimation()
                    refreshRotation()
                }
            } else {
                if (switchChecked) {
                    viewBinding.includeContent.btShare.performClick()
                }
                refreshRotation()
            }
        }
    }

    /**
     * Closing the award dialog plays the coin flight and then refreshes the rotation.
     */
    private fun showAwardDialog(power: Float) {
        val item = AwardDialog.newInstance(power)
        pageViewModel.show(item, parentFragmentManager, PrimaryDecoder.decode(byteArrayOf(), 131)) {
            playCoinAnimation()
            refreshRotation()
        }
    }

    /**
     * Same close path as the award dialog: coin flight, then rotation refresh.
     */
    private fun showRewardDialog(amount: Float) {
        pageViewModel.show(
            RewardDialog.newInstance(amount),
            parentFragmentManager,
            SecondaryDecoder.decode(byteArrayOf(), 201)
        ) {
            playCoinAnimation()
            refreshRotation()
        }
    }

    /**
     * Every call also triggers feedback, so each dialog close and the initial setup each produce
     * one.
     */
    private fun refreshRotation() {
        rotateSignAward(progress, ScratchConfig.getInstance().rotateDegree)
        FeedbackHelper.trigger(requireContext())
    }

    /**
     * Initialized when the fragment object is constructed, so it is already set when onInitialize
     * attaches it.
     */
    private val animationListener = object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
            viewBinding.includeContent.btShare.isEnabled = false
        }

        // Re-enables share and tells the view model the animation ended. It then cancels and
        // resets progress to 0, so the next play starts from the first frame.
        override fun onAnimationEnd(animation: Animator) {
            viewBinding.includeContent.btShare.isEnabled = true
            stateViewModel.onShareAnimationEnd(viewBinding.includeContent.btShare)
            viewBinding.includeContent.lottieSignAward.cancelAnimation()
            viewBinding.includeContent.lottieSignAward.progress = 0f
        }

        override fun onAnimationCancel(animation: Animator) {

        }

        override fun onAnimationRepeat(animation: Animator) {

        }
    }

    /**
     * Checked before every share; this is the only connectivity check in the screen.
     */
    private fun isNetworkAvailable(): Boolean {
        return NetworkUtils.isConnected()
    }

}
