package ad.config.model

import java.util.concurrent.Callable

/** A fixed Long default for the common config's lazy values. */
class ConstantLong(private val value: Long) : Callable<Long> {
    override fun call(): Long = value
}
