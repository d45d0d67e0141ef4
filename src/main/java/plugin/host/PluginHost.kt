package plugin.host

import android.app.Activity
import android.content.Context
import android.content.Intent

/**
 * The plug-in host (Router hands each call on to the one that the route tables provide); the app
 * registers its loader options with the host's instance at start.
 */
interface PluginHost {
    fun attach(pContext: Context)
    fun initialize()
    fun start()
    fun stop()
    fun isRunning(): Boolean
    fun getHandle(): PluginHandle?
    fun getPluginName(): String
    fun getVersion(): String
    fun addListener(pListener: PluginLookup)
    fun removeListener(pListener: PluginLookup)
    fun canHandle(pUrl: Activity): Boolean
    fun dispatchIntent(pContext: Context, pIntent: Intent)
    fun onReceiveIntent(pContext: Context, pIntent: Intent)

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
