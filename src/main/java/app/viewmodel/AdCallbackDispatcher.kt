package app.viewmodel

/** androidx.fragment.app.Fragment under the name that the triggers' sources use. */
typealias AdCallbackDispatcher = androidx.fragment.app.Fragment
