package plugin.host

/** The handle of a running plug-in: its name and version; empty() when no plug-in runs. */
class PluginHandle(val name: String, val version: String) {
    companion object {
        @JvmStatic
        fun empty(): PluginHandle = PluginHandle("", "")
    }
}
