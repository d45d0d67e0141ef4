package app.config

import app.api.service.AppConfigManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import network.api.client.ApiClientFactory

/** The remote config as the console reads it. */
typealias RemoteConfig = app.config.model.ConfigResponse

/** The online config: its request (OnlineConfigRequest), the config in force, and the remote config for the console. */
object ConfigRepository {

    @JvmField
    val api: Lazy<SafeControlApi> = lazy { ApiClientFactory.createService(AppConfigManager.BASE_URL, SafeControlApi::class.java) }

    @Volatile
    var current: OnlineConfig? = null
        private set

    fun applyConfig(config: OnlineConfig) {
        current = config
    }

    /** Asks the server for the online config; a failed request applies the cached or the default one. */
    @OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
    fun requestOnlineConfig(): Job {
        @Suppress("UNCHECKED_CAST")
        return GlobalScope.launch(Dispatchers.IO, block = OnlineConfigRequest(null) as suspend CoroutineScope.() -> Unit)
    }

    /** Flow.catch for the Java callers (its name is a Java keyword). */
    @JvmStatic
    fun <T> catching(flow: Flow<T>, action: suspend FlowCollector<T>.(Throwable) -> Unit): Flow<T> = flow.catch(action)

    fun currentOrNull(): RemoteConfig? = AppConfigManager.getInstance().getAppConfig()
}
