/*
 * Controls a LottieAnimationView's playback: pause, resume, toggle, stop, reset and release. play
 * loads an asset and makes the view visible. It sets the repeat behaviour and registers an end
 * listener that runs a callback. release cancels the animation and removes every animator listener
 * on the view.
 */
package app.json

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.view.View
import com.airbnb.lottie.LottieAnimationView

object LottieController {
    fun pause(view: LottieAnimationView) {
        if (view.isAnimating) view.pauseAnimation()
    }

    fun resume(view: LottieAnimationView) {
        if (!view.isAnimating) view.resumeAnimation()
    }

    fun toggle(view: LottieAnimationView) {
        // Progress above zero means a run already got part way, so it resumes from there; at zero
        // it starts from the beginning.
        if (view.progress > 0) view.resumeAnimation() else view.playAnimation()
    }

    fun stop(view: LottieAnimationView) = view.cancelAnimation()

    fun reset(view: LottieAnimationView) {
        view.cancelAnimation()
        // Cancelling leaves progress where it stopped; setting it to 0 rewinds to the first frame.
        view.progress = 0f
    }

    /** Stops the animation and drops the end listeners that [play] added. */
    fun release(view: LottieAnimationView) {
        view.cancelAnimation()
        view.removeAllAnimatorListeners()
    }

    /**
     * Nothing here starts playback. With the default INFINITE repeat count the animation never
     * finishes on its own.
     */
    fun play(view: LottieAnimationView, assetName: String, repeatCount: Int = ValueAnimator.INFINITE, onEnd: () -> Unit = {}) {
        view.visibility = View.VISIBLE
        view.setAnimation(assetName)
        view.repeatCount = repeatCount
        view.repeatMode = ValueAnimator.RESTART
        // Each play adds another listener and only release removes them, so onEnd callbacks from
        // earlier play calls can still run.
        view.addAnimatorListener(EndListener(assetName, repeatCount, onEnd))
    }

    class EndListener(
        private val assetName: String, private val repeatCount: Int, private val onEnd: () -> Unit
    ) : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            onEnd.invoke()
        }
    }
}
