/*
 * Sends named events to ListenerBroadcaster. The log methods send a bare event, while the report
 * methods wrap their string argument in a one-entry map and broadcast it under a decoded event
 * name.
 */
package app.storage.prefs

import android.content.Context
import androidx.collection.ArrayMap
import app.core.text.codec.strings.StringDecoder
import app.core.text.codec.strings.StringDecoder2
import app.databinding.internal.layout.ListenerBroadcaster
import app.lifecycle.queue.AppContextHolder

object DebugController {
    /**
     * Read through AppContextHolder on every access instead of being cached in the object.
     */
    private val context: Context get() = AppContextHolder.AppContextProvider.appContext

    fun logOpen() {
        ListenerBroadcaster.sendEvent(StringDecoder2.decode(byteArrayOf(), 186))
    }

    fun logClose() {
        ListenerBroadcaster.sendEvent(StringDecoder2.decode(byteArrayOf(), 187))
    }

    fun reportEvent(s: String) {
        val map = ArrayMap<String, String>()
        map.put(StringDecoder2.decode(byteArrayOf(), 22), s)
        ListenerBroadcaster.broadcastEvent(StringDecoder2.decode(byteArrayOf(), 122), map)
        // Cleared after broadcastEvent returns, so any receiver still holding this map later finds
        // it empty.
        map.clear()
    }

    fun logFocus() {
        ListenerBroadcaster.sendEvent(StringDecoder.decode(byteArrayOf(), 206))
    }

    fun logBlur() {
        ListenerBroadcaster.sendEvent(StringDecoder.decode(byteArrayOf(), 235))
    }

    fun reportWarning(s: String) {
        val map = ArrayMap<String, String>()
        map.put(StringDecoder2.decode(byteArrayOf(), 165), s)
        ListenerBroadcaster.broadcastEvent(StringDecoder.decode(byteArrayOf(), 201), map)
        map.clear()
    }
}
