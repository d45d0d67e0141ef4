/*
 * Each extension forwards straight to the LottieAnimationView call it wraps, with the same
 * arguments and result: loading from a URL under a cache key, adding composition-loaded and
 * animator listeners, playing, and cancelling.
 */
package app.ui.anim

import android.animation.Animator
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieOnCompositionLoadedListener

// LottieAnimationView under the names that AnimFragment calls.
internal fun LottieAnimationView.OO0O000(url: String, cacheKey: String) = setAnimationFromUrl(url, cacheKey)
internal fun LottieAnimationView.o0OOO0O0(listener: LottieOnCompositionLoadedListener) =
    addLottieOnCompositionLoadedListener(listener)
internal fun LottieAnimationView.o0ooo(listener: Animator.AnimatorListener) = addAnimatorListener(listener)
internal fun LottieAnimationView.ooO0ooO() = playAnimation()
internal fun LottieAnimationView.ooO0OOO0() = cancelAnimation()
