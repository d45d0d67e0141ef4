package app.constants

/** Names of the remote-config entries that the config readers look up. */
object ConfigKeys {
    fun configKey(): String = "config"

    /** The switch that turns the remote-config features on or off. */
    fun enabledKey(): String = "enabled"
}
