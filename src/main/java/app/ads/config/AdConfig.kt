/*
 * Holds a process-wide volatile on/off switch for ads, read through isEnabled; it starts as true.
 */
package app.ads.config

import android.content.Context
import app.lifecycle.queue.AppContextHolder

object AdConfig {
    @JvmField
    @Volatile
    var enabled: Boolean = true

    private val context: Context get() = AppContextHolder.getAppContext()
    fun isEnabled(): Boolean = enabled
}
