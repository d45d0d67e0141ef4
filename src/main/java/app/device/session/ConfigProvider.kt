package app.device.session

import app.filescan.EventLogger
import app.logging.wrapper.LogWrapper

/** The scene and popup pages' logger: a LogWrapper tag logger that also reports analytics events. */
object ConfigProvider {

    class Logger2(tag: String) : LogWrapper.TagLogger(tag) {

        /** Reports the analytics event and logs it. */
        fun trackEvent(eventName: String) {
            EventLogger.logEvent(eventName)
            info(eventName)
        }

        /** trackEvent, as the charge screen calls it. */
        fun logEvent(eventName: String) = trackEvent(eventName)

        companion object {
            @JvmStatic
            fun getInstance(): Logger2 = config

            val instance: Logger2
                @JvmName("instance") get() = config
        }
    }

    @JvmStatic
    val config: Logger2 by lazy { Logger2(LogWrapper.formatTag("ConfigProvider")) }

    @JvmStatic
    fun createConfig(): Logger2 = config

    @JvmStatic
    fun getInstance(): Logger2 = config

    @JvmStatic
    fun getLogger(): Logger2 = config
}
