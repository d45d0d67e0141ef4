package app.lifecycle.observer

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver

/** androidx.lifecycle's DefaultLifecycleObserver under the name that LifecycleQueue imports. */
typealias DefaultLifecycleObserver = androidx.lifecycle.DefaultLifecycleObserver

/** Lifecycle.addObserver under the name that LifecycleQueue calls. */
fun Lifecycle.addLifecycleObserver(observer: LifecycleObserver) = addObserver(observer)
