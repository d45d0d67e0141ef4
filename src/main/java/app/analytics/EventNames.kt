package app.analytics

/** The picker scene's event names: hidden strings, handed back undecoded (empty). */
object EventNames {
    fun load() {}
    fun eventName(): String = ""
    fun startEvent(): String = ""
    fun completeEvent(): String = ""
    fun errorEvent(): String = ""
}
