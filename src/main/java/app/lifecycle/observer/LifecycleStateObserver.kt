package app.lifecycle.observer

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle

/** An observer of each lifecycle state (androidx's DefaultLifecycleObserver), added and removed by the extensions below. */
interface LifecycleStateObserver : DefaultLifecycleObserver

fun Lifecycle.addStateObserver(observer: LifecycleStateObserver) = addObserver(observer)

fun Lifecycle.removeStateObserver(observer: LifecycleStateObserver) = removeObserver(observer)
