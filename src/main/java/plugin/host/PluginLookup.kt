package plugin.host

/** A listener of the plug-in host: told which page a plug-in shows (PageLoader hands it on). */
interface PluginLookup {
    fun reportPage(pageName: String, slot: Int)
}
