package app.json

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.view.View
import com.airbnb.lottie.LottieAnimationView

object LottieController {
    fun pause(view: LottieAnimationView) {
        if (view.oO00oO00()) view.ooooO0oO()
    }

    fun resume(view: LottieAnimationView) {
        if (view.oO00oO00()) view.ooO0OOO0()
    }

    fun toggle(view: LottieAnimationView) {
        if (view.progress > 0) view.o0Oo00o() else view.ooO0ooO()
    }

    fun play(view: LottieAnimationView, assetName: String, repeatCount: Int = ValueAnimator.INFINITE, onEnd: () -> Unit = {}) {
        view.visibility = View.VISIBLE
        view.setAnimation(assetName)
        view.repeatCount = repeatCount
        view.repeatMode = ValueAnimator.RESTART
        view.o0ooo(EndListener(assetName, repeatCount, onEnd))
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
