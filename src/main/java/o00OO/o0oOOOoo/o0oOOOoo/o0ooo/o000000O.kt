package o00OO.o0oOOOoo.o0oOOOoo.o0ooo

import io.reactivex.rxjava3.functions.Consumer

/**
 * Wraps the function as Consumer; its return value is discarded.
 */
class o000000O(@JvmField val o0ooo: (Any?) -> Any?) : Consumer<Any> {
    override fun accept(t: Any) {
        o0ooo.invoke(t)
    }
}
