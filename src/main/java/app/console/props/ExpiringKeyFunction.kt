/*
 * Maps a timestamp to a key made of the prefix, a fixed part, the ttl text and a separator, then a
 * marker chosen by whether the timestamp lies within ttl seconds of now.
 */
package app.console.props

import app.text.encoding.strings.codec.SecondaryStringDecoder
import app.text.encoding.strings.codec.StringDecoder
import io.reactivex.rxjava3.functions.Function
import kotlin.math.abs

/**
 * ExpiringKeyFunction：根据时间戳构建带有效期标记的 key。
 *
 * - ttl > 0 且时间戳距当前时间不足 ttl 秒时使用一种标记，否则使用另一种；
 * - ttl 为 -1 时以固定文本代替 ttl 数值。
 */
class ExpiringKeyFunction(val ttl: Long, val prefix: String) : Function<Long, String> {
    override fun apply(t: Long): String {
        val currentTime = System.currentTimeMillis()
        val baseKey = StringDecoder.decode(byteArrayOf(), 197)
        val separator = StringDecoder.decode(byteArrayOf(), 236)
        // abs treats future timestamps like past ones, and the division truncates, so a 2999 ms
        // gap counts as 2 s.
        val timeDiff = abs((currentTime - t)) / 1000
        // A ttl of 0 or below always takes the second marker.
        val arg = if (ttl > 0 && timeDiff < ttl) SecondaryStringDecoder.decode(byteArrayOf(), 89)
        else SecondaryStringDecoder.decode(byteArrayOf(), 197)
        val ttlStr = if (ttl != -1L) ttl.toString() else SecondaryStringDecoder.decode(byteArrayOf(), 122)
        return "$prefix$baseKey$ttlStr$separator$arg"
    }
}
