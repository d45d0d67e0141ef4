package app.image.request.ui

/** The screen that a search query's owner is (SearchViewModel hands the results page to it). */
typealias AdManagerProvider = androidx.fragment.app.FragmentActivity
