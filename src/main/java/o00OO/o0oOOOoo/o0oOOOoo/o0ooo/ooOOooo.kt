/*
 * Adapts a no-argument function to Action, discarding its result.
 */
package o00OO.o0oOOOoo.o0oOOOoo.o0ooo

import io.reactivex.rxjava3.functions.Action

class ooOOooo(
    @JvmField val o0oOOOoo: () -> Any?
) : Action {
    override fun run() {
        o0oOOOoo.invoke()
    }
}
