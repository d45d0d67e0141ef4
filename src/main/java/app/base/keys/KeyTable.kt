package app.base.keys

/** The names under which the scene launcher's values are passed on. */
object KeyTable {
    fun launchKey() = "launch"
    fun entryKey() = "entry"
    fun routeKey() = "route"
    fun pageKey() = "page"
    fun typeKey() = "type"
    fun sourceKey() = "source"
    fun eventKey() = "event"
    fun actionKey() = "action"
    fun channelKey() = "channel"
    fun groupKey() = "group"
    fun stateKey() = "state"
    fun flagKey() = "flag"
}
