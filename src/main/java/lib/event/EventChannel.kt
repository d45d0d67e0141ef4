package lib.event

import o0ooo.ooooO0oO.o0Oo0Oo

/** A LiveData that the junk cleaner pushes its rows and totals to: push sets the value and tells the active observers. */
open class EventChannel<T> : o0Oo0Oo<T>() {
    fun push(value: T) = oo0O0000(value)
}
