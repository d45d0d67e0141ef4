/*
 * An AtomicInteger tied to a Marker that starts at -1, with byte and short conversions that narrow
 * its current value.
 */
package app.databinding.internal.layout

import app.core.info.Marker
import java.util.concurrent.atomic.AtomicInteger

class NumberCounter(val target: Marker) : AtomicInteger(-1) {
    /**
     * Narrowing keeps the low bits, so a value of 300 returns 44.
     */
    override fun toByte(): Byte = get().toByte()

    override fun toShort(): Short = get().toShort()
}
