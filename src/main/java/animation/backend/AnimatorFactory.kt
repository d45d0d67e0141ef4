/*
 * Maps each LazyValue case to a concrete AnimationDriver, passing owner and block straight
 * through; the when has no else branch, so a new LazyValue case will not compile until it is
 * handled here.
 */
package animation.backend

import o0ooo.ooooO0oO.o0Oo0Oo
import core.lifecycle.LifecycleOwner

class AnimatorFactory {
    fun createAnimator(owner: LifecycleOwner, type: LazyValue, block: (o0Oo0Oo<AnimationEvent>) -> Unit): AnimationDriver {
        return when (type) {
            LazyValue.VALUE_ANIMATOR_DRIVER -> ValueAnimatorDriver(
                owner,
                block
            )
            LazyValue.ANIMATOR_SET_DRIVER -> AnimatorSetDriver(owner, block)
            LazyValue.OBJECT_ANIMATOR_DRIVER -> ObjectAnimatorDriver(
                owner,
                block
            )
            LazyValue.OBJECT_ANIMATOR_RUNNER -> ObjectAnimatorRunner(owner, block)
        }
    }
}
