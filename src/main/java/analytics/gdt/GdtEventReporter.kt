/*
 * Sends analytics events to the plugin manager. Each track call starts from the common device
 * parameters, optionally merges caller properties, and passes them with the application context.
 * The context is resolved once, lazily, on first use.
 */
package analytics.gdt

import android.app.Application
import android.content.Context
import app.intent.util.Tracker
import app.diagnostics.device.DeviceInfo
import app.lifecycle.queue.AppContextHolder
import sdk.plugin.base.PluginManager
import platform.security.strings.crypt.impl.StringDecoder2

class GdtEventReporter : Tracker {
    @JvmField
    val contextLazy: Lazy<Application> = lazy { AppContextHolder.getApplication() }

    override fun track(event: String, props: Map<String, String>?) {
        val params = DeviceInfo.commonParams(false)
        // Null or empty props leave the common parameters as they are; otherwise caller keys
        // overwrite common keys of the same name.
        if (!props.isNullOrEmpty()) {
            params.putAll(props)
        }
        PluginManager.getInstance().event(context, event, params)
    }

    override fun track(content: String) {
        val params = DeviceInfo.commonParams(false)
        PluginManager.getInstance().event(context, content, params)
    }

    /**
     * The first read pulls the application from the holder, and later reads reuse it.
     */
    private val context: Context get() = contextLazy.value

    class EmptyHolder

    companion object {
        init {
            StringDecoder2.decode(byteArrayOf(), 120)
        }
    }
}
