package ad.config.model

/** The remote config's power-connect scene part: its switch. */
class BatConfig {
    val isEnabled: Boolean = false
}
