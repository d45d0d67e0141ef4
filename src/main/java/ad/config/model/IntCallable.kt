/*
 * Wraps a fixed Int so that each call returns that same value.
 */
package ad.config.model

import java.util.concurrent.Callable

class IntCallable<V>(@JvmField val value: Int) : Callable<Int> {
    override fun call(): Int {
        return value
    }

}
