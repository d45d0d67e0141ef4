package dispatch.ad.callback

/** androidx.fragment.app.Fragment under the name that some route handlers use. */
typealias AdCallbackDispatcher = androidx.fragment.app.Fragment
