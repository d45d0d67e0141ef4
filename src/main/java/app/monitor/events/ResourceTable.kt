package app.monitor.events

/** The placement that a scene item's key names: no file maps keys to other names, so the key is its placement. */
object ResourceTable {
    fun lookup(key: String): String = key
}
