package core.lifecycle

/** androidx.lifecycle.ViewModel under the name that the junk screen's factory uses. */
typealias CameraViewModel = androidx.lifecycle.ViewModel
