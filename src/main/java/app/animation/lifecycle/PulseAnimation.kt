/*
 * Builds the pulse animator for one view and hands it to LifecycleAnimator, which starts and stops
 * it with the lifecycle. Scale X and Y dip to 0.9 at a quarter of the cycle, swell to 1.1 from
 * half to three quarters, then return to 1. Meanwhile rotation wobbles and settles at 0.
 */
package app.animation.lifecycle

import android.animation.Animator
import android.animation.Keyframe
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.lifecycle.Lifecycle

class PulseAnimation(
    override val lifecycleOwner: Lifecycle,
    private val view: View) : LifecycleAnimator(lifecycleOwner) {

    override fun createAnimator(): Animator {

        val scaleXHolder: PropertyValuesHolder = PropertyValuesHolder.ofKeyframe(
            View.SCALE_X,
            Keyframe.ofFloat(0f, 1f),
            Keyframe.ofFloat(0.25f, 0.9f),
            Keyframe.ofFloat(0.5f, 1.1f),
            Keyframe.ofFloat(0.75f, 1.1f),
            Keyframe.ofFloat(1f, 1f))

        val scaleYHolder: PropertyValuesHolder = PropertyValuesHolder.ofKeyframe(
            View.SCALE_Y,
            Keyframe.ofFloat(0f, 1f),
            Keyframe.ofFloat(0.25f, 0.9f),
            Keyframe.ofFloat(0.5f, 1.1f),
            Keyframe.ofFloat(0.75f, 1.1f),
            Keyframe.ofFloat(1f, 1f))

        // Rotation alternates -3 and 3 degrees every tenth of the cycle, from -3 at 0.1 to -3 at
        // 0.9, then returns to 0 at 1, giving nine swings per one-second cycle.
        val rotationHolder: PropertyValuesHolder = PropertyValuesHolder.ofKeyframe(
            View.ROTATION,
            Keyframe.ofFloat(0f, 0f),
            Keyframe.ofFloat(0.1f, -3f),
            Keyframe.ofFloat(0.2f, 3f),
            Keyframe.ofFloat(0.3f, -3f),
            Keyframe.ofFloat(0.4f, 3f),
            Keyframe.ofFloat(0.5f, -3f),
            Keyframe.ofFloat(0.6f, 3f),
            Keyframe.ofFloat(0.7f, -3f),
            Keyframe.ofFloat(0.8f, 3f),
            Keyframe.ofFloat(0.9f, -3f),
            Keyframe.ofFloat(1f, 0f))

        val objectAnimator: ObjectAnimator = ObjectAnimator.ofPropertyValuesHolder(view, scaleYHolder, scaleXHolder, rotationHolder).apply {
            duration = 1000L
            // With infinite repeats the animator never ends by itself, so only cancelAnimator or
            // endAnimator stop it.
            repeatCount = ObjectAnimator.INFINITE
            repeatMode = ObjectAnimator.RESTART
            // The easing applies to each whole cycle, so the keyframes near its start and end pass
            // more slowly.
            interpolator = AccelerateDecelerateInterpolator()
        }

        return objectAnimator
    }
}
