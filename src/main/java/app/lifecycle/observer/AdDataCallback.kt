package app.lifecycle.observer

import androidx.lifecycle.LifecycleEventObserver

/** An observer of each lifecycle event (androidx's LifecycleEventObserver) under the name that its users give it. */
interface AdDataCallback : LifecycleEventObserver
