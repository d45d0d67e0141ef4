package o0ooo.ooOOooo.OOO0000

/** androidx.appcompat's AppCompatActivity under the name that this app's code uses. */
typealias oo0o0oOO = androidx.appcompat.app.AppCompatActivity
