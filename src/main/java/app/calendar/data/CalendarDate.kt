/*
 * Holds a date with a one-based month and a week index where 0 is Sunday; fromCalendar builds it
 * from a Calendar, toDateString turns it back into text, and getWeekName gives the Chinese weekday
 * character.
 */
package app.calendar.data

import app.logging.wrapper.LogWrapper
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

data class CalendarDate(val year: Int, val month: Int, val day: Int, val week: Int) {

    fun toDateString(): String {
        val instance = Calendar.getInstance()
        instance.set(Calendar.YEAR, year)
        // Calendar.MONTH counts from zero, so the stored one-based month is lowered by one; the
        // time of day stays at the current moment.
        instance.set(Calendar.MONTH, month - 1)
        instance.set(Calendar.DATE, day)
        // With three y letters the year still prints in full, giving year-month-day with
        // zero-padded month and day.
        val dateFormat = SimpleDateFormat("yyy-MM-dd")
        val format = dateFormat.format(Date(instance.timeInMillis))
        LogWrapper.info("格式化之后的时间-->${format}")
        return format.toString()
    }

    fun getWeekName(): String {
        // Starts at 日, so Sunday (stored as 0) and any value outside 1 to 6 fall through to it.
        var weekName = "日"
        when (week) {
            1 -> weekName = "一"
            2 -> weekName = "二"
            3 -> weekName = "三"
            4 -> weekName = "四"
            5 -> weekName = "五"
            6 -> weekName = "六"
        }
        return weekName
    }

    override fun toString(): String {
        return "TimeEntity(year=$year, month=$month, day=$day, week=$week)"
    }

    companion object Factory {
        fun fromCalendar(calendar: Calendar = Calendar.getInstance()): CalendarDate {
            val year = calendar.get(Calendar.YEAR)
            val month = calendar.get(Calendar.MONTH) + 1
            val day = calendar.get(Calendar.DATE)
            // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so a Wednesday gives 4 - 1 =
            // 3, which getWeekName shows as 三.
            val dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK) - 1
            val calendarDate = CalendarDate(year, month, day, dayOfWeek)
            return calendarDate
        }
    }
}
