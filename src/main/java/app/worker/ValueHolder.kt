package app.worker

/**
 * Holds the one implementation that a facade (the log dispatcher, image loader, popup dispatcher,
 * router) hands its calls on to; register() sets it, the getters return it or null.
 */
open class ValueHolder<T> {
    @Volatile
    private var value: T? = null

    open fun register(value: T?) {
        this.value = value
    }

    fun current(): T? = value

    @get:JvmName("value2Value")
    val value2: T?
        get() = value

    fun getValue2(): T? = value
}
