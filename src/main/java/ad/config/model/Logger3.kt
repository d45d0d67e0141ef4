package ad.config.model

import java.util.concurrent.Callable

/** A fixed Int default for the common config's lazy values. */
class Logger3(private val value: Int) : Callable<Int> {
    override fun call(): Int = value
}
