/*
 * Wraps a Kotlin callback in a ContentObserver and registers it on a ContentResolver for a URI and
 * every URI below it. observe only delegates to registerObserver. The returned observer is the
 * object a caller must later pass to unregisterContentObserver.
 */
package app.cache.switchmap

import android.content.ContentResolver
import android.database.ContentObserver
import android.net.Uri
import android.os.Handler

object ObserverUtils {

    @JvmStatic
    fun observe(resolver: ContentResolver, uri: Uri, callback: (selfChange: Boolean) -> Unit): ContentObserver {
        return registerObserver(resolver, uri, callback)
    }

    @JvmStatic
    fun registerObserver(
        resolver: ContentResolver,
        uri: Uri,
        callback: (selfChange: Boolean) -> Unit
    ): ContentObserver {
        // Handler() binds to the calling thread's Looper, so callbacks run on that thread, and the
        // thread must have a Looper.
        return object : ContentObserver(Handler()) {
            override fun onChange(selfChange: Boolean) {
                callback(selfChange)
            }
        }.also { resolver.registerContentObserver(uri, true, it) }
    }
}
