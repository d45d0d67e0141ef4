package app.logging.runtime

import android.app.Application
import android.content.pm.ApplicationInfo

/** The app's run-time switches for logging: a debuggable build, and the debug flag file (CacheFlags). */
object RuntimeConfig {
    var debuggable = false
        private set
    var cacheAvailable = false

    fun init(application: Application) {
        debuggable = application.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
    }
}
