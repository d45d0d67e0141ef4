package app.logging.device

import android.provider.Settings
import app.lifecycle.queue.AppContextHolder

/** The device's id for the log's path: the secure setting under the current key (the Android id), once the app context is there. */
class Logger3 private constructor() {

    fun currentKey(): String = Settings.Secure.ANDROID_ID

    fun lookup(key: String): String? = runCatching {
        Settings.Secure.getString(AppContextHolder.getContext().contentResolver, key)
    }.getOrNull()

    companion object {
        val instance: Logger3 by lazy { Logger3() }
    }
}
