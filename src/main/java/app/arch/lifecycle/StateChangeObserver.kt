package app.arch.lifecycle

/** androidx.lifecycle.LifecycleEventObserver under the name that this app's code uses. */
typealias StateChangeObserver = androidx.lifecycle.LifecycleEventObserver
