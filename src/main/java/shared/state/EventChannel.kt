package shared.state

import o0ooo.ooooO0oO.o0Oo0Oo

/** A state that observers follow (this app's MutableLiveData), set by calling it with the new value. */
class EventChannel<T>(value: T) : o0Oo0Oo<T>(value) {
    operator fun invoke(value: T) {
        oo0O0000(value)
    }
}
