/*
 * Keeps at most one AppInfo, which only the first register call can set.
 */
package app.core.info

import java.util.concurrent.atomic.AtomicReference

object ProviderRegistry {
    val holder = AtomicReference<AppInfo?>()

    fun register(info: AppInfo): Boolean {
        // Returns false, keeping the existing value, once the holder is filled.
        return holder.compareAndSet(null, info)
    }
}
