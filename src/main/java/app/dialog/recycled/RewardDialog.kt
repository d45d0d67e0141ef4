/*
 * Shows a full-screen step-by-step reward guide whose screen is chosen by a persisted click count.
 * Every assignment to clickCount goes through CountObserver, which redraws the views. Steps 0 and
 * 1 show the alternate view with a looping animation, step 2 shows the content view, and any other
 * value dismisses the dialog. Buttons advance the count and save it back to MmkvStore, so the
 * guide resumes at the same step next time.
 */
package app.dialog.recycled

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.databinding.ViewDataBinding
import app.image.request.view.drawable.ShapeBackgroundDrawable
import app.core.text.codec.strings.StringDecoder
import app.core.text.codec.strings.StringDecoder2
import app.common.stats.MmkvStore
import app.guide.nav.GuideNavigator
import app.lifecycle.queue.ScreenUtil
import app.storage.cache.ColorSpanBuilder
import app.ui.binding3.RewardDialogBinding
import app.ui.fragment.host.CachedDialogFragment
import com.airbnb.lottie.LottieAnimationView
import com.alibaba.android.arouter.launcher.ARouter
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class RewardDialog : CachedDialogFragment() {

    lateinit var binding30: RewardDialogBinding

    /**
     * Starts at -1 and is only read through the delegate, so every later assignment triggers
     * updateCountViews.
     */
    private var clickCount: Int by CountObserver(-1, this)

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding =
        RewardDialogBinding.inflate(inflater, container, false)
            .also {
                // binding30 must be set before clickCount, because assigning clickCount
                // immediately calls updateCountViews, which reads the lateinit binding.
                binding30 = it
                // Restores the saved step. For example, a stored 1 selects the alternate view with
                // the second hint and animation.
                clickCount = MmkvStore.instance.storedValue
                bindListeners()
            }

    private fun updateCountViews() {
        // Negative values and values above 2 fall into else and dismiss the dialog.
        when (clickCount) {
            0 -> {
                GuideNavigator.showMenuGuide()
                binding30.contentView.visibility = View.GONE
                binding30.alternateView.visibility = View.VISIBLE
                binding30.hintText.text = StringDecoder.decode(byteArrayOf(),34)
                playAnimation()
            }
            1 -> {
                GuideNavigator.showMainGuide()
                binding30.contentView.visibility = View.GONE
                binding30.alternateView.visibility = View.VISIBLE
                binding30.hintText.text = StringDecoder.decode(byteArrayOf(),49)
                playAnimation()
            }
            2 -> {
                GuideNavigator.showHomeGuide()
                // Step 2 swaps visibility the other way and starts no animation.
                binding30.contentView.visibility = View.VISIBLE
                binding30.alternateView.visibility = View.GONE
            }
            else -> dismiss()
        }
    }

    fun maybeShowDialog(manager: FragmentManager) {
        // Once the saved step passes 2, for example after step 2 advances it to 3, the dialog is
        // never shown again.
        if (MmkvStore.instance.storedValue > 2) return
        show2(manager, StringDecoder2.decode(byteArrayOf(),129))
    }


    private fun playAnimation() {
        binding30.animationView.apply {
            val isPlaying = oO00oO00()
            if (isPlaying) ooO0OOO0()

            // -1 and 1 are the Android animator constants for infinite repeats and restart mode.
            repeatCount = -1
            repeatMode = 1
            o0ooo(ReplayListener(this))

            // playAnimation is only reached for steps 0 and 1, so this branch serves step 1 and
            // the else branch serves step 0.
            if (clickCount != 0) {
                setImageAssetsFolder(StringDecoder.decode(byteArrayOf(),54))
                setAnimation(StringDecoder2.decode(byteArrayOf(),181))
            } else {
                setImageAssetsFolder(StringDecoder2.decode(byteArrayOf(),62))
                setAnimation(StringDecoder.decode(byteArrayOf(),111))
            }
            ooO0ooO()
        }
    }


    /**
     * The window is sized to the full screen width, and the screen height is the fallback height.
     */
    override fun getDialogWidth(): Int = ScreenUtil.instance.getScreenWidth()

    override val fallbackHeight: Int get() = ScreenUtil.instance.getScreenHeight()

    override val backgroundDrawable: Drawable get() =
        ShapeBackgroundDrawable(context, 0)

    private fun bindListeners() {
        binding30.apply {
            countButton.setOnClickListener {
                // Incrementing redraws the views before the new value is saved. For example, going
                // from 2 to 3 dismisses the dialog and stores 3.
                clickCount++
                MmkvStore.instance.storedValue = clickCount
            }
            finishButton.setOnClickListener {
                ARouter.getInstance().build(StringDecoder2.decode(byteArrayOf(),226)).navigation()
                // Closes the hosting activity right after starting navigation.
                requireActivity().finish()
            }
            doneButton.setOnClickListener {
                ARouter.getInstance().build(StringDecoder.decode(byteArrayOf(),84)).navigation()
                // Advances and saves the step before dismissing, so the next launch resumes one
                // step later.
                clickCount++
                MmkvStore.instance.storedValue = clickCount
                dismiss()
            }

            val factory = ColorSpanBuilder()
            val firstColor = Color.parseColor(StringDecoder2.decode(byteArrayOf(),64))
            val thirdColor = Color.parseColor(StringDecoder2.decode(byteArrayOf(),123))
            val secondColor = Color.parseColor(StringDecoder2.decode(byteArrayOf(),149))
            val fourthColor = Color.parseColor(StringDecoder2.decode(byteArrayOf(),76))

            // Builds the reward text from four segments, each tinted with its own parsed colour.
            SpannableStringBuilder()
                .append(factory.createColoredText(StringDecoder.decode(byteArrayOf(),6), firstColor))
                .append(factory.createColoredText(StringDecoder2.decode(byteArrayOf(),89), secondColor))
                .append(factory.createColoredText(StringDecoder2.decode(byteArrayOf(),141), thirdColor))
                .append(factory.createColoredText(StringDecoder2.decode(byteArrayOf(),17), fourthColor))
                .let { rewardText.text = it }

        }
    }

    companion object {
        fun newInstance(): RewardDialog {
            return RewardDialog()
        }
    }

    // 计数变化后刷新界面
    private class CountObserver(initialValue: Int, private val owner: RewardDialog) :
        ObservableProperty<Int>(initialValue) {
        /**
         * Runs on every assignment, including one that keeps the same value, because
         * ObservableProperty's default beforeChange always allows the change.
         */
        override fun afterChange(property: KProperty<*>, oldValue: Int, newValue: Int) =
            owner.updateCountViews()
    }


    // 自定义监听器类，用于处理动画播放结束事件
    private class ReplayListener(private val view: LottieAnimationView) :
        AnimatorListenerAdapter() {
        /**
         * A cancel and a natural end are both handled by the same call on the animation view.
         */
        override fun onAnimationCancel(animator: Animator) {
            super.onAnimationCancel(animator)
            view.o0oOoOo()
        }

        override fun onAnimationEnd(animator: Animator) {
            super.onAnimationEnd(animator)
            view.o0oOoOo()
        }
    }
}
