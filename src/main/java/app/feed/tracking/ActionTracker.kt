package app.feed.tracking

import app.filescan.EventLogger

/** Tracks a user's action: hands it to the app's event log. */
object ActionTracker {
    fun track(action: String) = EventLogger.logEvent(action)
}
