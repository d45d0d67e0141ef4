package app.viewmodel

/** androidx.fragment.app.FragmentPagerAdapter under the name that this app's code uses. */
typealias o0ooOO0_2 = androidx.fragment.app.FragmentPagerAdapter
