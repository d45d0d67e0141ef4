package app.feed.model2

/**
 * A group of the junk list: its type name, total size in bytes (timestamp), whether its children
 * are shown (visible) and whether it is selected (enabled), and its children.
 */
class TaskState(
    val name: String,
    var timestamp: Long,
    @get:JvmName("isVisible") var visible: Boolean,
    @get:JvmName("isEnabled") var enabled: Boolean
) {
    var items: MutableList<SessionState>? = null
}

/** SessionState's group type: the junk group TaskState. */
typealias AdStatTracker = TaskState
