/*
 * Sends one broadcast through LocalBroadcastManager with an action string from
 * StringDecoder.decode, so only receivers registered with the same manager in this process can get
 * it. The object's init block runs its decoder calls once, when the object is first used, before
 * the body of launchActivity executes. Their results are dropped, so only the work done inside
 * decode matters there. launchActivity needs AppContextProvider to return a usable context at call
 * time.
 */
package app.dialog.binding.support.launch

import android.content.Intent
import app.lifecycle.queue.base.runtime.context.provider.AppContextProvider
import app.text.obfuscation.codec.decoder.StringDecoder
import app.text.obfuscation.codec.decoder.StringDecoder2
import androidx.localbroadcastmanager.content.LocalBroadcastManager

/**
 * Sends an intent with a fixed action.
 */
object IntentLauncher {

    // Strings decoded once at class load; the results are not kept.
    init {
        StringDecoder.decode(byteArrayOf(), 9)
        StringDecoder2.decode(byteArrayOf(), 36)
        StringDecoder2.decode(byteArrayOf(), 249)
        StringDecoder.decode(byteArrayOf(), 118)
        StringDecoder2.decode(byteArrayOf(), 5)
        StringDecoder2.decode(byteArrayOf(), 44)
        StringDecoder2.decode(byteArrayOf(), 92)
        StringDecoder.decode(byteArrayOf(), 228)
        StringDecoder2.decode(byteArrayOf(), 207)
        StringDecoder.decode(byteArrayOf(), 231)
        StringDecoder.decode(byteArrayOf(), 77)
        StringDecoder2.decode(byteArrayOf(), 253)
        StringDecoder2.decode(byteArrayOf(), 122)
        StringDecoder.decode(byteArrayOf(), 103)
        StringDecoder2.decode(byteArrayOf(), 86)
        StringDecoder.decode(byteArrayOf(), 14)
        StringDecoder2.decode(byteArrayOf(), 188)
        StringDecoder.decode(byteArrayOf(), 0)
        StringDecoder2.decode(byteArrayOf(), 226)
        StringDecoder.decode(byteArrayOf(), 59)
        StringDecoder2.decode(byteArrayOf(), 220)
        StringDecoder2.decode(byteArrayOf(), 1)
        StringDecoder2.decode(byteArrayOf(), 201)
        StringDecoder.decode(byteArrayOf(), 246)
        StringDecoder2.decode(byteArrayOf(), 185)
        StringDecoder2.decode(byteArrayOf(), 167)
        StringDecoder.decode(byteArrayOf(), 5)
        StringDecoder.decode(byteArrayOf(), 87)
        StringDecoder.decode(byteArrayOf(), 14)
    }

    /**
     * Passes an intent with a fixed action to the helper obtained for the app context.
     */
    fun launchActivity() {
        // The action is decoded on every call rather than stored. A receiver must register an
        // IntentFilter with the same action to get this intent.
        val i = Intent(StringDecoder.decode(byteArrayOf(), 147))
        // The boolean from sendBroadcast, which says whether any receiver matched, is ignored.
        LocalBroadcastManager.getInstance(AppContextProvider.getContext()).sendBroadcast(i)
    }
}
