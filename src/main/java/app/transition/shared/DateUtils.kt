package app.transition.shared

import java.util.Calendar

/** Whether a time in milliseconds falls on today's calendar day (local time zone). */
object DateUtils {

    fun isSameDay(time: Long?): Boolean {
        if (time == null) return false
        val then = Calendar.getInstance().apply { timeInMillis = time }
        val now = Calendar.getInstance()
        return then.get(Calendar.YEAR) == now.get(Calendar.YEAR) &&
            then.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR)
    }

    /** True for a time on another day than today, and for no time at all. */
    fun isDifferentDay(time: Long?): Boolean = !isSameDay(time)
}
