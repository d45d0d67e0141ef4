/*
 * Animates a float across the given values with a ValueAnimator. It reports each frame as an
 * UpdateEvent whose label is the value formatted by DoseController, and it also sends start and
 * end events, all through channel.oo0O0000. Both start() and setTiming() build a new animator and
 * start it at once. start() ignores its view argument.
 */
package animation.backend

import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.view.View
import app.dose.model.DoseController
import androidx.lifecycle.LifecycleOwner
import o0ooo.ooooO0oO.o0Oo0Oo

class ValueAnimatorDriver(
    lifecycleOwner: LifecycleOwner,
    block: o0Oo0Oo<AnimationEvent>.() -> Unit
) : AnimationDriver(lifecycleOwner, block) {
    var animator: ValueAnimator? = null
    override fun start(view: View, duration: Long, vararg values: Float) {
        animator = ValueAnimator.ofFloat(*values)
        animator?.duration = duration
        attachListeners()
        animator?.start()
    }

    override fun pause() {
        animator?.pause()
    }

    override fun cancel() {
        animator?.cancel()
        animator = null
    }

    override fun resume() {
        animator?.resume()
    }

    override fun setTiming(
        delay: Long, duration: Long, interpolator: TimeInterpolator, vararg values: Float
    ) {
        // Unlike start(), this also applies the interpolator and the start delay. The new animator
        // replaces the one held in animator.
        this.animator = ValueAnimator.ofFloat(*values)
        animator?.duration = duration
        animator?.interpolator =
            interpolator
        animator?.startDelay =
            delay
        attachListeners()
        animator?.start()
    }

    /**
     * Must run after animator is assigned and before start(), or the start callback is missed. For
     * example, with values 0f and 10f the update listener receives floats from 0 to 10, and each
     * is formatted into an UpdateEvent label.
     */
    fun attachListeners() {
        animator?.addUpdateListener {
            val value = it.animatedValue as Float
            channel.oo0O0000(
            if (animator != null)
                AnimationEvent.UpdateEvent(
                    DoseController.instance.formatValue(value)
                )
            else null
        )
        }
        animator?.addListener(object : android.animation.Animator.AnimatorListener {
            override fun onAnimationStart(animation: android.animation.Animator) {

                channel.oo0O0000(
                    AnimationEvent.StartEvent(
                        animation
                    )
                )
            }

            override fun onAnimationEnd(animation: android.animation.Animator) {

                channel.oo0O0000(
                    AnimationEvent.EndEvent(
                        animation
                    )
                )
            }

            // Cancelling a running animator also triggers onAnimationEnd, so an EndEvent still
            // follows a cancel even though this callback sends nothing.
            override fun onAnimationCancel(animation: android.animation.Animator) {
                /* no-op */
            }

            override fun onAnimationRepeat(animation: android.animation.Animator) {
                /* no-op */
            }

        })
    }
}
