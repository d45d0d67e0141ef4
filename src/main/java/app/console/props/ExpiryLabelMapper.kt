/*
 * Maps a millisecond timestamp to a label made of the prefix, the TTL in seconds (or fixed text
 * when it is -1) and one of two state texts.
 */
package app.console.props

import app.guard.text.codec.runtime.StringDecoder
import app.guard.text.codec.runtime.StringDecoder2
import io.reactivex.rxjava3.functions.Function
import kotlin.math.abs

internal class ExpiryLabelMapper(
    private val ttlSeconds: Long,
    private val prefix: String
) : Function<Long, String> {

    override fun apply(time: Long): String {
        var state = StringDecoder2.decode(byteArrayOf(), 197)
        if (ttlSeconds > 0) {
            val now = System.currentTimeMillis()
            // Age is in whole seconds and taken as absolute, so future times count too. For
            // example, 5000 ms off gives 5, which is below a ttlSeconds of 10 and picks the second
            // state.
            val diff = (abs(now - time) / 1000)
            if (diff < ttlSeconds) {
                state = StringDecoder.decode(byteArrayOf(), 227)
            }
        }
        val ttlLabel = if (ttlSeconds != -1L) {
            ttlSeconds.toString()
        } else {
            StringDecoder2.decode(byteArrayOf(), 133)
        }
        return prefix + StringDecoder2.decode(byteArrayOf(), 134) + ttlLabel +
            StringDecoder.decode(byteArrayOf(), 69) + state
    }
}
