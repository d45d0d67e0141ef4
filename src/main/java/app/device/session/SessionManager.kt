package app.device.session

import android.content.Context
import app.lifecycle.queue.AppContextHolder

/**
 * The charge screen's session switch: the charge screen's exit dialog turns it off. The value and
 * the time it was set are kept in the app's preferences.
 */
object SessionManager {

    private const val PREFS = "charge_screen_session"

    private fun prefs() = AppContextHolder.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    fun updateTimestamp(enabled: Boolean) {
        prefs().edit()
            .putBoolean("enabled", enabled)
            .putLong("updated_at", System.currentTimeMillis())
            .apply()
    }
}
