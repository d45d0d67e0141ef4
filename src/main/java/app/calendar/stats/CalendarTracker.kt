/*
 * Sends calendar screen interactions as fixed event names through ListenerBroadcaster.onEvent,
 * with one argument-free method per interaction. Callers invoke the method that matches the user's
 * action, and the methods share no state.
 */
package app.calendar.stats

import android.content.Context
import app.databinding.internal.layout.ListenerBroadcaster
import app.lifecycle.queue.context.AppContextProvider

object CalendarTracker {

    /**
     * Read from AppContextProvider on every access rather than cached in the object.
     */
    private val context: Context
        get() = AppContextProvider.appContext()

    fun trackSetClick() {
        ListenerBroadcaster.onEvent("Z_calendar_set_click")
    }

    fun trackFortuneClick() {
        ListenerBroadcaster.onEvent("Z_calendar_fortune_click")
    }

    fun trackChangeClick() {
        ListenerBroadcaster.onEvent("Z_calendar_change_click")
    }

    fun trackTodayClick() {
        ListenerBroadcaster.onEvent("Z_calendar_today_click")
    }

    fun trackSelectClick() {
        ListenerBroadcaster.onEvent("Z_calendar_select_click")
    }

    fun trackNewsSlide() {
        ListenerBroadcaster.onEvent("Z_calendar_news_slid")
    }

    fun trackConstellationClick() {
        ListenerBroadcaster.onEvent("Z_calendar_constellation_click")
    }
}
