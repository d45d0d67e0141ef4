/*
 * Each extension is a one-line forward to the LottieAnimationView member it wraps. Its behaviour
 * and return value are Lottie's own, and nothing is added or kept here.
 */
package app.dialog.recycled

import android.animation.Animator
import com.airbnb.lottie.LottieAnimationView

// LottieAnimationView under the names that RewardDialog calls.
internal fun LottieAnimationView.oO00oO00(): Boolean = isAnimating
internal fun LottieAnimationView.ooO0OOO0() = cancelAnimation()
internal fun LottieAnimationView.o0ooo(listener: Animator.AnimatorListener) = addAnimatorListener(listener)
internal fun LottieAnimationView.ooO0ooO() = playAnimation()
internal fun LottieAnimationView.o0oOoOo() = resumeAnimation()
