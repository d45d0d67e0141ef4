package app.device.net

import app.feed.model2.TextPair
import kotlin.math.roundToInt

/**
 * Reads a ping's output: length is the number of replies (-1 when none came back), cursor the
 * mean round-trip time in milliseconds.
 */
object ParamParser {

    private val TIME = Regex("time[=<]([0-9]+(?:\\.[0-9]+)?)")

    fun parse(target: String, output: String): TextPair {
        val result = TextPair(target, output)
        val times = TIME.findAll(output).map { it.groupValues[1].toFloat() }.toList()
        if (times.isEmpty()) {
            result.length = -1
        } else {
            result.length = times.size
            result.cursor = times.average().roundToInt()
        }
        return result
    }
}
