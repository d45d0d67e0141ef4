package o0ooo.ooOOooo.OOO0000

/** androidx.fragment.app.DialogFragment under the name that this app's code uses. */
typealias ooO0OOO0_2 = androidx.fragment.app.DialogFragment
