/*
 * Drives two ObjectAnimators on one view at the same time inside an AnimatorSet. It turns the
 * set's lifecycle callbacks into AnimationEvent objects and passes them to channel.oo0O0000. The
 * listener is built once in init and is attached to each new set in start(). cancel() clears both
 * the set and the listener. pause() and resume() act on the current set, and setTiming does
 * nothing here.
 */
package animation.backend

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.TimeInterpolator
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.lifecycle.LifecycleOwner
import o0ooo.ooooO0oO.o0Oo0Oo

class AnimatorSetDriver(
    lifecycleOwner: LifecycleOwner, block: o0Oo0Oo<AnimationEvent>.() -> Unit
) : AnimationDriver(lifecycleOwner, block) {
    var listener: Animator.AnimatorListener? = null
    var animatorSet: AnimatorSet? = null

    init {
        this.setStartDelay(800)
        // Each callback checks the animatorSet field, not its animation argument. Once animatorSet
        // has been cleared, it sends null instead of an event.
        listener = object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator?) {

                channel.oo0O0000(
                    if (animatorSet != null)
                        AnimationEvent.StartEvent(
                            animation
                        )
                    else null
                )

            }

            override fun onAnimationEnd(animation: Animator?) {

                channel.oo0O0000(
                    if (animatorSet != null)
                        AnimationEvent.EndEvent(
                            animation
                        )
                    else null
                )

            }

            override fun onAnimationCancel(animation: Animator?) {

                channel.oo0O0000(
                    if (animatorSet != null) AnimationEvent.CancelEvent()
                    else null
                )

            }

            override fun onAnimationRepeat(animation: Animator?) {

                channel.oo0O0000(
                    if (animatorSet != null)
                        AnimationEvent.RepeatEvent()
                    else null
                )
            }
        }
    }

    override fun start(view: View, duration: Long, vararg values: Float) {
        animatorSet = AnimatorSet()
        // Both animators use the same view and values. They differ only in the property name given
        // as the second argument.
        val firstAnimator =
            ObjectAnimator.ofFloat(view, oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 149), *values)


        val secondAnimator =
            ObjectAnimator.ofFloat(view, oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(), 111), *values)
        listener?.let { animatorSet?.addListener(it) }
        animatorSet?.duration = duration
        // Both children repeat without limit using RESTART, so the set does not finish on its own.
        // An EndEvent normally arrives only through cancel().
        firstAnimator?.repeatCount = ObjectAnimator.INFINITE
        firstAnimator?.repeatMode = ObjectAnimator.RESTART
        secondAnimator?.repeatCount = ObjectAnimator.INFINITE
        secondAnimator?.repeatMode = ObjectAnimator.RESTART
        animatorSet?.interpolator = DecelerateInterpolator()
        animatorSet?.play(firstAnimator)?.with(secondAnimator)
        animatorSet?.start()
    }

    override fun pause() {
        animatorSet?.pause()
    }

    override fun cancel() {
        // The set is cancelled before the fields are cleared, so its cancel and end callbacks
        // still see a non-null animatorSet. Because listener is null afterwards, a later start()
        // attaches no listener and sends no events.
        animatorSet?.cancel()
        listener = null
        animatorSet = null
    }

    override fun resume() {
        animatorSet?.resume()
    }

    override fun setTiming(
        delay: Long, duration: Long, interpolator: TimeInterpolator, vararg values: Float
    ) {
        // No-op for this driver.
    }
}
