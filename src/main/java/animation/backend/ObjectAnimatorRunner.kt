/*
 * Runs a float ObjectAnimator on a view whose property name comes from SecondaryStringDecoder,
 * with an accelerate-decelerate interpolator and the given duration, relaying listener callbacks
 * to the inherited channel as AnimationEvents. Lifecycle pause and resume reach the animator
 * through the base observer, and cancel discards both animator and listener.
 */
package animation.backend

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.TimeInterpolator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import app.util.text.codec.decoder.SecondaryStringDecoder
import core.lifecycle.EventChannel
import core.lifecycle.LifecycleOwner

class ObjectAnimatorRunner(owner: LifecycleOwner, block: (EventChannel<AnimationEvent>) -> Unit) : AnimationDriver(owner, block) {

    private var animator: ObjectAnimator? = null
    /**
     * After this, no later start attaches a listener, because listener stays null.
     */
    override fun cancel() {
        animator?.cancel()
        listener = null
        animator = null
    }

    private var listener: Animator.AnimatorListener? = object : Animator.AnimatorListener {
        override fun onAnimationRepeat(animation: Animator?) {
            // Each callback builds its event only while animator is set; otherwise null is passed
            // to send.
            channel.send(animator?.run { AnimationEvent.RepeatEvent() })
        }

        override fun onAnimationEnd(animation: Animator?) {
            // Detaching itself on end keeps the finished animator from calling this listener
            // again; the event is sent afterwards, still wrapped in animator?.run.
            animator?.removeListener(this)
            channel.send(animator?.run { AnimationEvent.EndEvent(animation) })
        }

        override fun onAnimationCancel(animation: Animator?) {
            channel.send(animator?.run { AnimationEvent.CancelEvent() })
        }

        override fun onAnimationStart(animation: Animator?) {
            channel.send(animator?.run { AnimationEvent.StartEvent(animation) })
        }
    }

    override fun setTiming(
        delay: Long,
        duration: Long,
        interpolator: TimeInterpolator,
        vararg values: Float
    ) {
    }

    override fun start(view: View, duration: Long, vararg values: Float) {
        animator = ObjectAnimator.ofFloat(view, SecondaryStringDecoder.decode(byteArrayOf(), 87), *values)
        listener?.let { animator?.addListener(it) }
        animator?.interpolator = AccelerateDecelerateInterpolator()
        animator?.duration = duration
        animator?.start()
    }

    override fun pause() {
        animator?.pause()
    }

    override fun resume() {
        animator?.resume()
    }
}
