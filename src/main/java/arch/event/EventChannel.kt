package arch.event

import o0ooo.ooooO0oO.o0Oo0Oo

/** A LiveData that the phrase view model posts its state to (from any thread); current() reads the value set last. */
class EventChannel<T> : o0Oo0Oo<T> {
    constructor() : super()
    constructor(value: T) : super(value)

    fun post(value: T) = postValue(value)

    fun current(): T? = value
}
