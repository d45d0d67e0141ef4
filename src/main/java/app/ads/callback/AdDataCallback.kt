package app.ads.callback

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver

/** androidx.lifecycle.LifecycleEventObserver under the name that this app's code uses. */
typealias AdDataCallback = androidx.lifecycle.LifecycleEventObserver

/** Lifecycle.addObserver under the name that this app's code uses. */
fun Lifecycle.bindObserver(observer: LifecycleObserver) = addObserver(observer)
