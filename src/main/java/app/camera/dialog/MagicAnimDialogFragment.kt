/*
 * Shows a message with one of two Lottie animations in a dialog that closes itself when the
 * animation ends. newInstance packs the text and a flag into the arguments Bundle.
 * onActivityCreated reads them back with defaults, sets the text, picks the animation by the flag
 * and starts playback. onStart then removes the window dim, so only the translucent rounded
 * background shows behind the content.
 */
package app.camera.dialog

import android.animation.Animator
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import app.ui.fragment.host.CachedDialogFragment
import app.common.ui.base.support.drawable.RoundRectDrawable
import app.ui.databinding2.DataBindingBase
import app.text.encoding.codec.decoder.StringDecoder
import app.text.encoding.codec.decoder.StringDecoder2
import androidx.databinding.ViewDataBinding
import utils.display.metrics.DensityUtils

/**
 * 显示文字并播放 Lottie 动画的弹窗，动画结束后自动关闭
 */
class MagicAnimDialogFragment : CachedDialogFragment() {

    /**
     * lateinit, so createBinding has to run before onActivityCreated reads it, or access throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding12: DataBindingBase
    /**
     * These defaults stay when arguments is null: empty text, and playDefault true, which selects
     * the else-branch animation.
     */
    private var message: String = ""
    private var playDefault = true

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        this.binding12 = DataBindingBase.inflate(inflater, container, false)
        return binding12
    }

    override fun getDialogWidth(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // 参数读取
        arguments?.let {
            // getString with a default returns "" when the key is absent, and getBoolean falls
            // back to true, matching the field defaults.
            message = it.getString(StringDecoder2.decode(byteArrayOf(), 137), "")
            playDefault = it.getBoolean(StringDecoder2.decode(byteArrayOf(), 240), true)
        }

        // 设置文字
        binding12.flashOn.text = message

        // 根据参数选择动画
        if (!playDefault) {
            // Only an explicit false reaches this branch; a missing key counts as true.
            binding12.lottieView.setAnimation(StringDecoder.decode(byteArrayOf(), 162))
        } else {
            binding12.lottieView.setAnimation(StringDecoder2.decode(byteArrayOf(), 185))
        }

        // 播放动画
        binding12.lottieView.playAnimation()


        // The listener is added after playAnimation is called, and only onAnimationEnd acts; the
        // other three callbacks do nothing.
        binding12.lottieView.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                // The state-loss variant avoids an IllegalStateException if the animation finishes
                // after the host activity has saved its state.
                dismissAllowingStateLoss()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
    }

    override fun onStart() {
        super.onStart()
        val window: Window? = dialog?.window
        val lp = window?.attributes

        // A dim of 0 leaves the screen behind the dialog undarkened; with no window, lp is null
        // and nothing changes.
        lp?.dimAmount = 0.0f

        // Assigning attributes back is what applies the changed dimAmount to the window.
        window?.attributes = lp
    }

    /**
     * Dialog 背景：圆角 + 半透明
     */
    override val backgroundDrawable: Drawable get() {
        // Alpha 0xCC is 204 of 255, about 80% opaque. The literal is a Long because it exceeds
        // Int.MAX_VALUE, hence toInt().
        val gd = RoundRectDrawable(context, 0xCC222222.toInt())
        // The 12dp corner radius is only set when context is non-null; otherwise the drawable
        // keeps its default corners.
        context?.let { gd.setCornerRadius(DensityUtils.dp2px(it, 12)) }
        return gd
    }

    /**
     * 视图缓存，销毁视图时清空
     */
    private var cachedViews: HashMap<Any?, Any?>? = null

    override fun clearViewCache() {
        cachedViews?.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Called after super.onDestroyView so cached entries are dropped once the view is gone.
        clearViewCache()
    }


    companion object {
        // 类加载时解码，结果未使用
        init {
            StringDecoder.decode(byteArrayOf(), 252)
            StringDecoder.decode(byteArrayOf(), 57)
        }

        /**
         * 工厂方法：通过 arguments 传参
         */
        fun newInstance(message: String, playDefault: Boolean): MagicAnimDialogFragment {
            // Passing values through arguments lets them survive when the system recreates the
            // fragment with its no-arg constructor.
            val bundle = Bundle()
            bundle.putString(StringDecoder2.decode(byteArrayOf(), 189), message)
            bundle.putBoolean(StringDecoder.decode(byteArrayOf(), 57), playDefault)
            val fragment = MagicAnimDialogFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
