package app.lib.common.core.util

/** Where an award dialog was opened from (AwardFragment reports its events by it). */
enum class AwardEntry {
    EXTERNAL, HOME, TASK, CHECK_IN
}
