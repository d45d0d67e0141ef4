package animation.backend

import core.lifecycle.EventChannel
import core.lifecycle.LifecycleOwner

class AnimatorFactory {
    fun createAnimator(owner: LifecycleOwner, type: LazyValue, block: (EventChannel<AnimationEvent>) -> Unit): AnimationDriver {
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
