/*
 * Formats the current moment as text, by default as eight digits of year, month and day.
 */
package app.calendar.format

import java.text.SimpleDateFormat
import java.util.Date

// 日期格式化
object DateFormatter {
    fun format3(format: String = "yyyyMMdd"): String {
        return SimpleDateFormat(format).format(Date())
    }
}
