/*
 * Base for animation drivers that tie an animator's pause, resume and cancel to a LifecycleOwner
 * and report animation events through a per-instance EventChannel. Construction registers a
 * lifecycle observer and then hands the channel to the caller's block, and subclasses supply
 * start, pause, resume and cancel.
 */
package animation.backend

import android.animation.TimeInterpolator
import android.view.View
import app.lifecycle.observer.LifecycleStateObserver
import app.lifecycle.observer.addStateObserver
import app.lifecycle.observer.removeStateObserver
import core.lifecycle.EventChannel
import core.lifecycle.LifecycleOwner

abstract class AnimationDriver(owner: LifecycleOwner, block: (EventChannel<AnimationEvent>) -> Unit) {

    var owner: LifecycleOwner? = owner

    /**
     * Created on first access, which happens in init when block receives it, so each driver gets
     * its own channel from ChannelSupplier.
     */
    val channel: EventChannel<AnimationEvent> by lazy(ChannelSupplier)

    init {
        // Captured once, so onDestroy removes the observer from the same lifecycle it was added to
        // even if owner is reassigned later.
        val lifecycle = owner?.lifecycle

        val observer = object : LifecycleStateObserver {
            override fun onCreate(owner: LifecycleOwner) {
                super.onCreate(owner)
            }

            override fun onStart(owner: LifecycleOwner) {
                super.onStart(owner)
            }

            override fun onResume(owner: LifecycleOwner) {
                resume()
            }

            override fun onPause(owner: LifecycleOwner) {
                pause()
            }

            override fun onStop(owner: LifecycleOwner) {
                super.onStop(owner)
            }

            override fun onDestroy(owner: LifecycleOwner) {
                cancel()
                lifecycle?.removeStateObserver(this)
            }
        }

        lifecycle?.addStateObserver(observer)

        block(channel)
    }

    abstract fun setTiming(delay: Long, duration: Long, interpolator: TimeInterpolator, vararg values: Float)

    abstract fun pause()

    abstract fun cancel()

    abstract fun start(view: View, duration: Long, vararg values: Float)

    fun setStartDelay(delay: Long) {}

    abstract fun resume()
}
