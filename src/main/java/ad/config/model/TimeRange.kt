/*
 * Wraps a fixed Long so Callable.call returns that same value.
 */
package ad.config.model

import java.util.concurrent.Callable

class TimeRange<V>(
    @JvmField val value: Long,

    ) : Callable<Long> {
    override fun call(): Long {
        return value
    }

}
