/*
 * Defines the events an animation driver sends: start, end, per-frame update, cancel and repeat.
 * Each subclass fixes which of the three flags is true.
 */
package animation.backend

import android.animation.Animator

/**
 * Only UpdateEvent sets label, with formatted text. Only StartEvent and EndEvent set animator.
 * Both default to null.
 */
abstract class AnimationEvent(val label: String? = null, val animator: Animator? = null) {
    abstract val isEnded: Boolean
    abstract val isUpdated: Boolean
    abstract val isStarted: Boolean

    class StartEvent(_animator: Animator?) :
        AnimationEvent(animator = _animator) {
        override val isStarted = true
        override var isUpdated: Boolean = false
        override var isEnded: Boolean = false
    }

    class EndEvent(_animator: Animator?) : AnimationEvent(animator = _animator) {
        override var isStarted: Boolean = false
        override var isUpdated: Boolean = false
        override val isEnded: Boolean = true
    }
    class UpdateEvent(_label: String) : AnimationEvent(_label) {
        override var isStarted: Boolean = false
        override val isUpdated = true
        override var isEnded: Boolean = false

    }
    /**
     * CancelEvent and RepeatEvent report all three flags as false, so they can only be told apart
     * by type.
     */
    class CancelEvent : AnimationEvent() {
        override var isStarted: Boolean = false
        override var isUpdated: Boolean = false
        override var isEnded: Boolean = false

    }
    class RepeatEvent : AnimationEvent() {
        override var isStarted: Boolean = false
        override var isUpdated: Boolean = false
        override var isEnded: Boolean = false

    }
}
