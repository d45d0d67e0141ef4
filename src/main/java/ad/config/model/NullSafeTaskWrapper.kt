/*
 * Maps each named start or page value of the news SDK onto one AppSettings getter. Every call
 * reads the settings again, so nothing is cached here, and toString passes on the settings' own
 * text.
 */
package ad.config.model

/** The news SDK's start and page values, read from [AppSettings] (never null). */
class NullSafeTaskWrapper(private val settings: AppSettings) {
    fun appId(): String = settings.getAppId()
    fun appKey(): String = settings.getAppKey()
    fun appSecret(): String = settings.getCode()
    fun newsPlacement(): String = settings.getFirstSlot()
    fun newsChannel(): String = settings.getSecondSlot()
    fun newsCategory(): String = settings.getListMsg()
    fun newsStyle(): String = settings.getRelatedMsg()
    fun newsLayout(): String = settings.getVideoBase()
    fun newsScene(): String = settings.getVideoBack()

    override fun toString(): String = settings.toString()
}
