/*
 * Runs an Animator that follows a lifecycle. start() sets the started flag and the start delay,
 * then registers this object as an observer. After that, resume events start the animator and
 * pause events cancel it. stop() clears the flag and ends the animator, so later resume events no
 * longer restart it. The subclass builds the animator lazily the first time any method touches it.
 */
package app.animation.lifecycle

import android.animation.Animator
import androidx.lifecycle.Lifecycle
import java.util.concurrent.atomic.AtomicBoolean
import androidx.lifecycle.LifecycleOwner
import app.arch.lifecycle.LifecycleObservers
import app.arch.lifecycle.StateChangeObserver

abstract class LifecycleAnimator(open val lifecycleOwner: Lifecycle) : StateChangeObserver {

    private var started = AtomicBoolean(false)

    private val animatorLazy: Lazy<Animator> = lazy { createAnimator() }

    protected val animator: Animator
        get() = animatorLazy.value

    protected abstract fun createAnimator(): Animator

    fun pauseAnimator() {
        // Cancel stops the animator where it is, so the next resume plays it again from the
        // beginning.
        cancelAnimator()
    }

    fun resumeAnimator() {
        startAnimator()
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            resumeAnimator()
        } else if (event == Lifecycle.Event.ON_PAUSE) {
            pauseAnimator()
        }
    }

    open fun startAnimator() {
        // The started check keeps a resume after stop() from restarting it, and the isRunning
        // check avoids restarting a running animator.
        if (started.get() && !animator.isRunning) {
            animator.start()
        }
    }

    open fun cancelAnimator() {
        if (animator.isRunning) {
            animator.cancel()
        }
    }

    open fun endAnimator() {
        if (animator.isRunning) {
            animator.end()
        }
    }

    open fun start(startDelay: Long = 0L) {
        started.set(true)

        animator.startDelay = startDelay

        // start() never calls animator.start() itself; the animator only runs once onStateChanged
        // receives ON_RESUME.
        LifecycleObservers.removeObserver(lifecycleOwner, this)
        LifecycleObservers.addObserver(lifecycleOwner, this)
    }

    open fun stop() {
        started.set(false)

        endAnimator()
    }
}
