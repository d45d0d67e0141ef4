package o0ooo.ooOOooo.OOO0000

/** androidx.appcompat.app.AlertDialog under the name that this app's code uses. */
typealias o000000O = androidx.appcompat.app.AlertDialog
