package o00OO.o0oOOOoo.o0oOOOoo.o0ooo

import o00OO.o0oOOOoo.o0oOOOoo.oO00OO0O.o0oOOOoo

class ooOOooo(
    @JvmField val o0oOOOoo: () -> Any?
) : o0oOOOoo {
    /**
     * Invokes the function and discards whatever it returns.
     */
    override fun run() {
        o0oOOOoo.invoke()
    }
}
