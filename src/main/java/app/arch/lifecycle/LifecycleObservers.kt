package app.arch.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver

/** Adds and removes an observer of a lifecycle. */
object LifecycleObservers {
    fun addObserver(lifecycle: Lifecycle, observer: LifecycleObserver) = lifecycle.addObserver(observer)

    fun removeObserver(lifecycle: Lifecycle, observer: LifecycleObserver) = lifecycle.removeObserver(observer)
}
