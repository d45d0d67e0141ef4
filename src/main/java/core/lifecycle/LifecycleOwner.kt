package core.lifecycle

/** androidx's LifecycleOwner under the name that the animation drivers use. */
typealias LifecycleOwner = androidx.lifecycle.LifecycleOwner
