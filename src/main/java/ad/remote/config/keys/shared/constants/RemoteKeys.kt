package ad.remote.config.keys.shared.constants

/** Names of the remote-config entries that the ad config models read. */
object RemoteKeys {
    /** Loads the key names; the models call it before they read a key. */
    fun initialize() = Unit

    /** The entry holding the listed tags (a JSON list of strings). */
    fun listKey(): String = "tagList"
}
