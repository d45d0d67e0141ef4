package o0ooo.o00ooo.oO00OO0O

/** androidx.recyclerview's GridLayoutManager under the name that this app's code uses. */
typealias o00OO_2 = androidx.recyclerview.widget.GridLayoutManager
