/*
 * Shows a small dialog sheet that plays an animation as soon as its activity is created and
 * dismisses itself when that animation ends. createBinding inflates the sheet and stores it in
 * binding, which animateThenDismiss reads, so inflation must come first. onStart clears the window
 * dim, and the background and width overrides give a rounded translucent backdrop sized to its
 * content.
 */
package app.ui.dialog.animated

import android.animation.Animator
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.ViewDataBinding
import app.core.strings.StringDecoder
import com.example.client.app.base.widget.drawable.RoundDrawable as RoundedColorDrawable
import app.ui.databinding.SheetBinding
import app.ui.fragment.host.CachedDialogFragment
import imageAnalysis.util.DensityUtils

class AnimatedDialogFragment : CachedDialogFragment() {

    /**
     * Set only in createBinding; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: SheetBinding

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return SheetBinding.inflate(inflater, container, false).apply { binding = this }
    }

    // Plays the animation once and dismisses the dialog when it ends
    fun animateThenDismiss() {
        binding.animationView.setAnimation(StringDecoder.decode(byteArrayOf(), 206))
        binding.animationView.playAnimation()
        binding.animationView.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {}
            // dismissAllowingStateLoss lets the dismissal proceed even if the animation ends after
            // the fragment's state was saved.
            override fun onAnimationEnd(animation: Animator) { dismissAllowingStateLoss() }
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationStart(animation: Animator) {}
        })
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        animateThenDismiss()
    }

    override fun onStart() {
        super.onStart()
        // Keep no overlay behind
        dialog?.window?.apply {
            val lp = attributes
            // A dim amount of 0 leaves whatever is behind the dialog at full brightness.
            lp?.dimAmount = 0f
            attributes = lp
        }
    }

    override val backgroundDrawable: Drawable get() {
        val d = RoundedColorDrawable(context, 0xCC222222.toInt()) // translucent dark grey
        // The 10 dp radius is converted to pixels for the current density; with no context the
        // corners keep the drawable's own setting.
        context?.let { d.setCornerRadius(DensityUtils.dpToPx(it, 10)) }
        return d
    }

    override fun getDialogWidth(): Int = WindowManager.LayoutParams.WRAP_CONTENT

    companion object
}
