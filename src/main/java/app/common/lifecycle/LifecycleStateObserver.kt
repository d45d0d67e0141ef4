package app.common.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

/** An observer told of each lifecycle event with its owner (androidx's LifecycleEventObserver). */
interface LifecycleStateObserver : LifecycleEventObserver

fun Lifecycle.addStateObserver(observer: LifecycleStateObserver) = addObserver(observer)
