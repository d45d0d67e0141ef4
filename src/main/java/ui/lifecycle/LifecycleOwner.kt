package ui.lifecycle

/** androidx.lifecycle.LifecycleOwner under the name that NativeAdSlot uses. */
typealias LifecycleOwner = androidx.lifecycle.LifecycleOwner
