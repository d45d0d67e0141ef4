package app.config.provider

/** A string decoder's load call (TaskProcessor's): the hidden strings stay as they are, nothing to load. */
object DeeplinkManager {
    @JvmStatic
    fun getLabel() {}
}
