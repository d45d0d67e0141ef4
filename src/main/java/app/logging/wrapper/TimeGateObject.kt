package app.logging.wrapper

/** The log-level gate of TimeGate.kt, reached as TimeGate.name by its callers. */
object TimeGate {
    fun isReached(level: Int): Boolean = app.logging.wrapper.isReached(level)

    fun isEnabled(level: Int): Boolean = app.logging.wrapper.isReached(level)
}
