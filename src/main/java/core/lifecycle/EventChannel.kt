package core.lifecycle

import o0ooo.ooooO0oO.o0Oo0Oo

/**
 * A stream of events that lifecycle owners observe: a MutableLiveData (this app's o0Oo0Oo);
 * send sets the value and tells the active observers.
 */
open class EventChannel<T> : o0Oo0Oo<T>() {
    fun send(value: T?) {
        oo0O0000(value)
    }
}
