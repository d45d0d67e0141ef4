package app.base.lib.util.io.naming

/** Names of the app's own files. */
object FileNames {
    /** The flag file in the external cache folder that switches diagnostics on (CacheFlags). */
    fun flagFileName(): String = "debug.flag"
}
