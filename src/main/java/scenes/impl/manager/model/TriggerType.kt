package scenes.impl.manager.model

/** The kinds of the triggers' page sources, by the config items that they read. */
enum class TriggerType(val type: String) {
    PRIMARY("primary"),
    SECONDARY("secondary"),
    TERTIARY("tertiary")
}
