package app.api.service

/** The config manager under the name that the developer console uses. */
object AppInfoUpdateAction {
    @JvmStatic
    fun getInstance(): AppConfigManager = AppConfigManager.instance
}
