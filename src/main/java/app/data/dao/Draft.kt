/*
 * Holds a keyed draft's text sections and result flag.
 */
package app.data.dao

data class Draft(
    val type: Int,
    val key: String,
    val title: CharSequence,
    var summary: CharSequence,
    var body: CharSequence,
    var footer: CharSequence,
    var note: CharSequence,
    var hint: CharSequence,
    var extra: CharSequence,
    var result: Boolean = true
) {
    /**
     * These are body properties, so equals, hashCode, copy and toString ignore cursor and mark.
     */
    var cursor: Int = -1
    var mark: CharSequence = oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 47)

    class Builder
}
