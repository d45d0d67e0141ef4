package o00OO.o0oOOOoo.o0oOOOoo.o0ooo

import o00OO.o0oOOOoo.o0oOOOoo.oO00OO0O.o0ooo_2

/**
 * Wraps the function as o0ooo_2; its return value is discarded.
 */
class o000000O(@JvmField val o0ooo: (Any?) -> Any?) : o0ooo_2<Any> {
    override fun accept(t: Any) {
        o0ooo.invoke(t)
    }
}
