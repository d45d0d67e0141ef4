package app.model

/** The kinds of scene triggers, by the event that each watches. */
enum class TriggerType(val type: String) {
    HOME_DIALOG("home_dialog"),
    INSTALL_DIALOG("install_dialog"),
    UNINSTALL_DIALOG("uninstall_dialog"),
    UNLOCK_DIALOG("unlock_dialog"),
    POWER_DIALOG("power_dialog")
}
