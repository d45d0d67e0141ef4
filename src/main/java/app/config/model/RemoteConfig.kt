/*
 * Reads parameters from the latest config held by AppConfigManager, fetched again on each access
 * so updates show through.
 */
package app.config.model

import app.api.service.AppConfigManager
import app.constants.ConfigKeys

object RemoteConfig {
    val config: ConfigResponse?
        get() = AppConfigManager.AppInfoUpdateAction.getInstance().latestConfig?.data

    val configKey: String = ConfigKeys.configKey()

    fun getString(key: String): String {
        return getParams()?.get(key).orEmpty()
    }

    @Synchronized
    fun getParams(): Map<String, String>? {
        return config?.params
    }

    /**
     * A missing, empty or non-numeric value such as "12a" returns defaultValue.
     */
    fun getInt(key: String, defaultValue: Int): Int {
        val value = getParams()?.get(key)
        if (value == null || value.isNullOrEmpty()) {
            return defaultValue
        }
        return try {
            value.toInt()
        } catch (e: Exception) {
            defaultValue
        }
    }
}
