/*
 * Drives a volume screen where a Lottie animation and a percentage label follow the level reported
 * by VolumeController, and tapping a ScoredItem in the list applies its score as the volume.
 * initViews runs setupView, which animates to the controller's current level, then setupListeners,
 * which sends volume callbacks and clicks into animateProgress. Each animation runs from
 * currentProgress to the new target.
 */
package app.tools.audio.ui

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.lifecycle.queue.BindingFragment
import app.common.util.text.decode.StringDecoder
import app.common.util.text.decode.TextDecoder
import com.chad.library.adapter.base.BaseQuickAdapter as BaseListAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import app.scenes.lib.AdDataCallback as Icons
import app.ui.databinding3.AudioFragmentBinding
import app.storage.EventTracker
import app.account.adapter.AudioAdapter
import app.json.VolumeController
import app.feed.model3.ScoredItem
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import support.recycler.layout.FontScaleHelper
import kotlin.math.roundToInt

/**
 * 音频工具
 */
@Route(path = "/new_tools/audio")
class AudioToolFragment : BindingFragment<AudioFragmentBinding>() {

    /**
     * Start value in percent for the next animation; it changes only in onAnimationEnd.
     */
    private var currentProgress: Int = 0
    private var animator: Animator? = null

    private val adapter:AudioAdapter by lazy { AudioAdapter() }
    private val audioItems: ArrayList<ScoredItem> by lazy { arrayListOf() }


    /**
     * Created on first use with requireContext, so that first access, in setupView, must happen
     * while the fragment is attached.
     */
    private val player by lazy {
        VolumeController(requireContext())
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): AudioFragmentBinding =
        AudioFragmentBinding.inflate(inflater, container, false)

    override fun initViews() {
        setupView()
        setupListeners()
        // ✅ 绑定生命周期管理
        lifecycle.addObserver(player)
    }

    private fun setupView() {
        EventTracker.reportDismiss()
        binding.lottieView.setAnimation(StringDecoder.decode(byteArrayOf(), 73))
        with(binding.titleBar) {
            setTitle(TextDecoder.decode(byteArrayOf(), 36), Icons.back)
            setContainerColor()
            setBackColor()
            setActions({ requireActivity().finish() })
        }

        // Turns the controller's level into a rounded percentage, the same scale that the volume
        // callback passes to animateProgress.
        animateProgress((player.volume / player.maxVolume2 * 100f).roundToInt())



        with(binding.recycler) {
            layoutManager = FontScaleHelper(requireContext())
            adapter = this@AudioToolFragment.adapter
        }
        adapter.setList(audioItems)

    }

    private fun setupListeners() {

        // Every change the controller reports is animated from the last completed value to the new
        // one.
        player.setVolumeCallback { progress ->
            animateProgress(progress)
        }


        binding.descText.setOnClickListener {
            EventTracker.reportLogin(StringDecoder.decode(byteArrayOf(), 170))
            player.setVolumePercent()

        }

        adapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(
                baseAdapter: BaseListAdapter<*, *>,
                view: View,
                i: Int
            ) {
                // The tapped row's title is reported, and its score becomes the new volume
                // percent.
                val volume = baseAdapter.data[i] as ScoredItem
                EventTracker.reportLogin(volume.title)
                player.setVolumePercent(volume.score)
            }
        })

    }

    /**
     * 平滑更新 Lottie 帧与进度文字
     * @param targetProgress 目标百分比
     */
    private fun animateProgress(targetProgress: Int) {
        var progress = targetProgress

        // Values near 20, 60 and 80 snap to those marks, so 19 becomes 20, 62 becomes 60 and 81
        // becomes 80, while 22 or 64 pass through unchanged.
        if (18 <= progress && progress <= 21) {
            progress = 20
        } else if (60 <= progress && progress <= 63) {
            progress = 60
        } else if (80 <= progress && progress <= 82) {
            progress = 80
        }


        // 最大帧为 0 时使用 71
        var maxFrame = binding.lottieView.maxFrame
        maxFrame = if (maxFrame == 0f) 71f else maxFrame

        // 动画：从当前进度 → progress
        val animator = ValueAnimator.ofInt(currentProgress, progress).apply {
            addUpdateListener {  animation ->

                val intValue = animation.animatedValue as Int
                // Maps the percentage onto the animation's frames; with a maxFrame of 71, a value
                // of 50 gives 35.5, which rounds to frame 36.
                val frame = (intValue / 100f * maxFrame).roundToInt()
                binding.lottieView.frame = frame

                // The label shows the interpolated value and not the target, so it counts through
                // the intermediate percentages.
                binding.contentText.text = "${intValue.toString()}%"
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationEnd(animation: Animator) {
                    // A cancelled animation never reaches this line, so the next call starts from
                    // the last target that finished.
                    currentProgress = progress

                }

                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
            duration = 500
        }
        // The field keeps only the latest animator, and starting a new one does not stop an
        // earlier one.
        this.animator = animator
        animator.start()
    }



    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 12)
        }
    }

}
