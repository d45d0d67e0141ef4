package lib.lifecycle

/** androidx.lifecycle.ViewModel under the name that the phrase screen's factory uses. */
typealias CameraViewModel = androidx.lifecycle.ViewModel
