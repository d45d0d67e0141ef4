/*
 * Helpers over Calendar and SimpleDateFormat: a weekday label lookup, pattern formatting of a
 * given time or now, and a rounded count of days until a time; nothing is kept between calls.
 */
package app.json

import app.device.net.PairLogger
import app.security.strings.codec.ByteStringDecoder
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object DateUtil {

    // Decoded on class load; the results are not kept
    init {
        ByteStringDecoder.decode(byteArrayOf(), 59)
        ByteStringDecoder.StringDecoder2.decode(byteArrayOf(), 98)
        ByteStringDecoder.StringDecoder2.decode(byteArrayOf(), 93)
        ByteStringDecoder.decode(byteArrayOf(), 37)
    }

    fun weekdayOf(time: Long): String {
        // Seven entries indexed by DAY_OF_WEEK minus one, so the first belongs to Sunday and the
        // last to Saturday.
        val weekdays = arrayOf(ByteStringDecoder.decode(byteArrayOf(), 148), ByteStringDecoder.StringDecoder2.decode(byteArrayOf(), 67), ByteStringDecoder.decode(byteArrayOf(), 244), ByteStringDecoder.decode(byteArrayOf(), 138), ByteStringDecoder.StringDecoder2.decode(byteArrayOf(), 251), ByteStringDecoder.StringDecoder2.decode(byteArrayOf(), 162), ByteStringDecoder.decode(byteArrayOf(), 152))
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = time
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday) in the default time zone, so this gives
        // 0 to 6.
        val day = calendar[Calendar.DAY_OF_WEEK] - 1
        return weekdays[if (day < 0) 0 else day]
    }

    fun formatTime(time: Long, format: String = ByteStringDecoder.decode(byteArrayOf(), 57)): String {
        // A new formatter is built on each call, so no SimpleDateFormat instance is shared; an
        // invalid pattern throws IllegalArgumentException.
        val sdf = SimpleDateFormat(format, Locale.CHINA)
        return sdf.format(Date(time))
    }

    fun formatNow(format: String = ByteStringDecoder.decode(byteArrayOf(), 79)): String {
        val sdf = SimpleDateFormat(format, Locale.CHINA)
        return sdf.format(Date())
    }

    fun daysUntil(time: Long): Int {
        val diff = time - Date().time
        val days = diff.toDouble() / (24 * 60 * 60 * 1000)
        // Rounds half up to one decimal, then toInt truncates: 1.96 days becomes 2.0 and then 2,
        // while 1.94 becomes 1.9 and then 1.
        val day = BigDecimal(days).setScale(1, BigDecimal.ROUND_HALF_UP).toInt()
        PairLogger.debug(ByteStringDecoder.StringDecoder2.decode(byteArrayOf(), 226), ByteStringDecoder.StringDecoder2.decode(byteArrayOf(), 193) + diff + ByteStringDecoder.StringDecoder2.decode(byteArrayOf(), 65) + days + ByteStringDecoder.decode(byteArrayOf(), 0) + day)
        // A time already past gives a negative count, which is reported as 0.
        return if (day < 0) 0 else day
    }

    fun currentWeekday(): String = weekdayOf(Date().time)
}
