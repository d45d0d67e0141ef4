package ad.config.model

import java.util.concurrent.Callable

/** A fixed default for a lazily read setting. */
class ConstantLong(private val value: Long) : Callable<Long> {
    override fun call(): Long = value
}
