/*
 * Shares three o0Oo0Oo holders; init seeds todayData with the current date and constellationData
 * with a fixed sign text, and gives selectedDate nothing.
 */
package app.calendar.data

import o0ooo.ooooO0oO.o0Oo0Oo

/**
 * Note：第一次加载数据的时候（主页面加载），监听同一个数据第一次返回的是有数据的
 *
 */
object CalendarStore {

    /**日历页面一开始的布局 定位刚选择的日期*/
    val todayData = o0Oo0Oo<CalendarDate>()

    /**选择不同的日期返回的数据*/
    val selectedDate = o0Oo0Oo<CalendarDate>()

    /**星座信息*/
    val constellationData = o0Oo0Oo<String>()

    init {
        todayData.oo0O0000(CalendarDate.fromCalendar())
        constellationData.oo0O0000("水瓶座 1月20日~2月18日")
    }
}
