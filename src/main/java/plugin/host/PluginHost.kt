package plugin.host

/** The plug-in host; the app registers its loader options with the host's instance at start. */
interface PluginHost {

    class Registry {
        var options: LoaderOptions? = null
            private set

        fun register(options: LoaderOptions) {
            this.options = options
        }
    }

    companion object {
        private val registry = Registry()

        @JvmStatic
        fun getInstance(): Registry = registry
    }
}
