package app.api.service

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.api.model.ApiResponse
import app.config.model.ConfigResponse
import app.request.sign.AppApi
import network.api.client.ApiClientFactory
import kotlin.coroutines.cancellation.CancellationException

/**
 * The app's remote configuration: asks the server (AppApi, appCfg) for the config, keeps the
 * latest answer and hands it out as LiveData; also asks for the app versions.
 */
class AppConfigManager private constructor() {

    private val api: AppApi by lazy { ApiClientFactory.createService(BASE_URL, AppApi::class.java) }

    private val configData = MutableLiveData<ApiResponse<ConfigResponse>?>()

    /** The last config answer that carried a config; null until one arrives. */
    @Volatile
    var latestConfig: ApiResponse<ConfigResponse>? = null
        private set

    fun getConfigData(): LiveData<ApiResponse<ConfigResponse>?> = configData

    fun configLiveData(): LiveData<ApiResponse<ConfigResponse>?> = configData

    fun config(): LiveData<ApiResponse<ConfigResponse>?> = configData

    fun getAppConfigLiveData(): LiveData<ApiResponse<ConfigResponse>?> = configData

    fun getAppConfig(): ConfigResponse? = latestConfig?.data

    /** Keeps a config answer and tells the observers; an answer without a config is dropped. */
    fun updateConfig(response: ApiResponse<ConfigResponse>?): Boolean {
        if (response?.data?.hasAnyConfig() != true) return false
        latestConfig = response
        configData.postValue(response)
        return true
    }

    /** Asks the server for the config; with force false, a config already held is kept. */
    suspend fun requestConfig(force: Boolean): Boolean {
        if (!force && latestConfig != null) return true
        return try {
            updateConfig(api.getAppConfig(REQUEST_VALUE).await())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            false
        }
    }

    suspend fun requestAutoConfig(force: Boolean): Boolean = requestConfig(force)

    suspend fun requestAppVersions(): Boolean = try {
        api.getAppVersions(REQUEST_VALUE).await().data != null
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        false
    }

    /** The same manager under the name that the update jobs use. */
    object AppInfoUpdateAction {
        @JvmStatic
        fun getInstance(): AppConfigManager = AppConfigManager.instance
    }

    companion object {
        /** The config server; the "app.server" setting points it at another host. */
        const val BASE_URL = "https://app.service.example/"

        /** The requests' encrypted parameter: how the app builds it is not in the code. */
        private const val REQUEST_VALUE = ""

        @get:JvmName("instanceValue")
        val instance: AppConfigManager by lazy { AppConfigManager() }

        @JvmStatic
        fun getInstance(): AppConfigManager = instance

        fun instance(): AppConfigManager = instance
    }
}
