/*
 * Groups a mutable enabled flag with a fixed media item and tracker.
 */
package app.feed.model2

import app.model5.MediaItem

data class SessionState(
    var enabled: Boolean,
    val token: MediaItem,
    val settings: AdStatTracker
)
