package app.feed.model2

/**
 * One step of a scene's task list: its title and the work it does (true when it succeeded);
 * priority is its state in the list (2 running, 3 done, other values waiting).
 */
class ScheduledAction(val appName: String, val action: suspend () -> Boolean) {
    var priority: Int = 0

    val name: String
        get() = appName

    /** The same state as priority, as the scene task list reads it. */
    var state: Int
        get() = priority
        set(value) {
            priority = value
        }
}
