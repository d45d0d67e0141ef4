package app.base.lib.core.util.cache

/** One cached value that expires ttlMillis after it was set: get() then answers null. */
class TtlCache<T>(private val ttlMillis: Long) {
    @Volatile
    private var value: T? = null
    @Volatile
    private var setAt = 0L

    fun get(): T? = if (System.currentTimeMillis() - setAt < ttlMillis) value else null

    fun set(value: T) {
        this.value = value
        setAt = System.currentTimeMillis()
    }
}
