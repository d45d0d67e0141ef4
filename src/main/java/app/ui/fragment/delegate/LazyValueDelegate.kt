/*
 * Backs a read-write property with a cached value: the first read takes valueProvider's result, or
 * defaultValueProvider's when that is null.
 */
package app.ui.fragment.delegate

import java.util.concurrent.Callable
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

open class LazyValueDelegate<T : Any>(
    private val defaultValueProvider: Callable<T>,
    private val valueProvider: Callable<T?>
) : ReadWriteProperty<Any?, T> {
    private var value: T? = null

    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        // Once value is non-null, whether provided, defaulted or set, neither provider is called
        // again.
        if (value == null)
            value = valueProvider.call()
        if (value == null)
            value = defaultValueProvider.call()
        return value!!
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        this.value = value
    }
}
