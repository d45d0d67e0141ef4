/*
 * Registers a lambda as a ContentObserver on a Uri and returns the observer so callers can
 * unregister it.
 */
package app.changebg.vm

import android.content.ContentResolver
import android.database.ContentObserver
import android.net.Uri
import android.os.Handler

fun ContentResolver.observe(uri: Uri, listener: (selfChange: Boolean) -> Unit): ContentObserver = registerObserver(uri, listener)


fun ContentResolver.registerObserver(uri: Uri, listener: (selfChange: Boolean) -> Unit): ContentObserver {
    val observer = object : ContentObserver(Handler()) {
        override fun onChange(selfChange: Boolean) {
            listener(selfChange)
        }
    }
    // Passing true also reports changes to descendant Uris of uri.
    registerContentObserver(uri, true, observer)
    return observer
}
