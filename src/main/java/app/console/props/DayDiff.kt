/*
 * Tells whether the app is still on its first day by comparing a timestamp from AppProxy's long
 * cache with the current time. The answer is kept in a three-hour TtlCache, so the calendar work
 * runs at most once per window.
 */
package app.console.props

import app.base.lib.core.util.cache.TtlCache
import app.logging.wrapper.LogWrapper
import app.databinding.internal.layout.AppProxy
import app.guard.text.codec.runtime.StringDecoder
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlin.math.abs

object DayDiff {
    private val cachedFlag = TtlCache<Boolean>(TimeUnit.HOURS.toMillis(3))

    fun isFirstDay(): Boolean {
        if (cachedFlag.get() == null) {
            // A null or non-Long cached value makes this cast throw.
            val teen = AppProxy.getLongCache().get() as Long
            val diffDay = elapsedDaysSince(teen, System.currentTimeMillis())
            val result = diffDay < 1
            cachedFlag.set(result)
            return result
        } else {
            return cachedFlag.get()!!
        }
    }

    private fun elapsedDaysSince(long: Long, current: Long): Int {
        // Values under 1000 ms count as unset and give 0 days, as does a start time that is not
        // before now.
        if (long < 1000) return 0
        if (current > long) {
            val diff = daysBetween(long, current)
            LogWrapper.warn(StringDecoder.decode(byteArrayOf(), 176) + diff)
            if (diff > 0) {
                return diff
            }
        }
        return 0
    }

    private fun daysBetween(start: Long, end: Long): Int {
        val startCal = Calendar.getInstance()
        val endCal = Calendar.getInstance()
        startCal.timeInMillis = start
        endCal.timeInMillis = end
        val startDay = startCal.get(Calendar.DAY_OF_YEAR)
        val endDay = endCal.get(Calendar.DAY_OF_YEAR)
        val startYear = startCal.get(Calendar.YEAR)
        val endYear = endCal.get(Calendar.YEAR)
        // Any year change returns 365, so Dec 31 to Jan 1 counts as 365. Within one year, day 10
        // to day 12 gives 2.
        if (startYear != endYear) {
            return 365
        }
        if (startDay != endDay) {
            return abs(endDay - startDay)
        }
        return 0 // 今天
    }
}
