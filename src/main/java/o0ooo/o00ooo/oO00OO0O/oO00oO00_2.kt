package o0ooo.o00ooo.oO00OO0O

/** RecyclerView's LinearLayoutManager under the name that this app's code uses. */
typealias oO00oO00_2 = androidx.recyclerview.widget.LinearLayoutManager
