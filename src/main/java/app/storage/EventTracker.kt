/*
 * Reports app events through ListenerBroadcaster, with one public method for each event. Every
 * event name and parameter key comes from a StringDecoder.ByteStringDecoder decode call, made at
 * report time with an empty byte array and an integer. The one exception is reportDelete, which
 * passes a literal name. Methods without arguments pass only the name to logEvent. Methods that
 * take strings put them into a new TimeRange<String, String> under decoded keys, call
 * logEventWithParams, and then clear that map. The object keeps no fields, so its methods need no
 * setup and can be called in any order.
 */
package app.storage

import android.content.Context
import app.codec.StringDecoder
import app.databinding.internal.layout.ListenerBroadcaster
import app.lifecycle.queue.AppContextHolder
import app.util.TimeRange

object EventTracker {

    private fun getContext(): Context {
        return AppContextHolder.AppContextProvider.getContext()
    }

    fun reportStart() {
        // The event name is whatever this decode call returns. Nothing caches it, so the name is
        // decoded again on every report. Which decoder is used (StringDecoder or StringDecoder2)
        // and which integer is passed differ from method to method, so copy both when adding an
        // event.
        ListenerBroadcaster.logEvent(StringDecoder.ByteStringDecoder.StringDecoder.decode(byteArrayOf(), 185))
    }

    fun reportStop() {
        ListenerBroadcaster.logEvent(StringDecoder.ByteStringDecoder.StringDecoder2.decode(byteArrayOf(), 151))
    }

    fun reportPause() {
        ListenerBroadcaster.logEvent(StringDecoder.ByteStringDecoder.StringDecoder2.decode(byteArrayOf(), 229))
    }

    fun reportScreen(screenName: String) {
        // The parameter map is a local value made fresh on each call. Two reports running at once
        // therefore never write into the same map.
        val params = TimeRange<String, String>()
        // The parameter key is decoded separately from the event name on the next line, with its
        // own decoder and integer.
        params[StringDecoder.ByteStringDecoder.StringDecoder2.decode(byteArrayOf(), 43)] = screenName
        ListenerBroadcaster.logEventWithParams(StringDecoder.ByteStringDecoder.StringDecoder2.decode(byteArrayOf(), 137), params)
        // Clearing happens only after logEventWithParams has returned, so the entries are present
        // for the whole of that call.
        params.clear()
    }

    fun reportResume() {
        ListenerBroadcaster.logEvent(StringDecoder.ByteStringDecoder.StringDecoder.decode(byteArrayOf(), 232))
    }

    fun reportFocus() {
        ListenerBroadcaster.logEvent(StringDecoder.ByteStringDecoder.StringDecoder2.decode(byteArrayOf(), 105))
    }

    /**
     * This is one of two methods that send two parameters; reportTiming is the other. Both values
     * go into one map before the single logEventWithParams call, so they arrive as one event, not
     * two.
     */
    fun reportPair(category: String, action: String) {
        val params = TimeRange<String, String>()
        // category is inserted before action, and each key is decoded by its own call.
        params[StringDecoder.ByteStringDecoder.StringDecoder.decode(byteArrayOf(), 187)] = category
        params[StringDecoder.ByteStringDecoder.StringDecoder.decode(byteArrayOf(), 254)] = action
        ListenerBroadcaster.logEventWithParams(StringDecoder.ByteStringDecoder.StringDecoder.decode(byteArrayOf(), 141), params)
        params.clear()
    }

    fun reportDismiss() {
        ListenerBroadcaster.logEvent(StringDecoder.ByteStringDecoder.StringDecoder.decode(byteArrayOf(), 246))
    }

    fun reportError(message: String) {
        val params = TimeRange<String, String>()
        params[StringDecoder.ByteStringDecoder.StringDecoder2.decode(byteArrayOf(), 234)] = message
        ListenerBroadcaster.logEventWithParams(StringDecoder.ByteStringDecoder.StringDecoder.decode(byteArrayOf(), 55), params)
        params.clear()
    }

    fun reportWarning(message: String) {
        val params = TimeRange<String, String>()
        params[StringDecoder.ByteStringDecoder.StringDecoder2.decode(byteArrayOf(), 110)] = message
        ListenerBroadcaster.logEventWithParams(StringDecoder.ByteStringDecoder.StringDecoder2.decode(byteArrayOf(), 1), params)
        params.clear()
    }

    fun reportCrash() {
        ListenerBroadcaster.logEvent(StringDecoder.ByteStringDecoder.StringDecoder.decode(byteArrayOf(), 36))
    }

    fun reportBackground() {
        ListenerBroadcaster.logEvent(StringDecoder.ByteStringDecoder.StringDecoder2.decode(byteArrayOf(), 131))
    }

    fun reportForeground() {
        ListenerBroadcaster.logEvent(StringDecoder.ByteStringDecoder.StringDecoder2.decode(byteArrayOf(), 110))
    }

    fun reportInfo(message: String) {
        val params = TimeRange<String, String>()
        params[StringDecoder.ByteStringDecoder.StringDecoder2.decode(byteArrayOf(), 91)] = message
        ListenerBroadcaster.logEventWithParams(StringDecoder.ByteStringDecoder.StringDecoder2.decode(byteArrayOf(), 162), params)
        params.clear()
    }

    fun reportDebug() {
        ListenerBroadcaster.logEvent(StringDecoder.ByteStringDecoder.StringDecoder2.decode(byteArrayOf(), 255))
    }

    fun reportClick(elementId: String) {
        val params = TimeRange<String, String>()
        params[StringDecoder.ByteStringDecoder.StringDecoder2.decode(byteArrayOf(), 31)] = elementId
        ListenerBroadcaster.logEventWithParams(StringDecoder.ByteStringDecoder.StringDecoder2.decode(byteArrayOf(), 148), params)
        params.clear()
    }

    fun reportShare() {
        ListenerBroadcaster.logEvent(StringDecoder.ByteStringDecoder.StringDecoder2.decode(byteArrayOf(), 52))
    }

    fun reportSearch(query: String) {
        val params = TimeRange<String, String>()
        params[StringDecoder.ByteStringDecoder.StringDecoder.decode(byteArrayOf(), 201)] = query
        ListenerBroadcaster.logEventWithParams(StringDecoder.ByteStringDecoder.StringDecoder.decode(byteArrayOf(), 75), params)
        params.clear()
    }

    fun reportLogin(provider: String) {
        val params = TimeRange<String, String>()
        params[StringDecoder.ByteStringDecoder.StringDecoder2.decode(byteArrayOf(), 90)] = provider
        ListenerBroadcaster.logEventWithParams(StringDecoder.ByteStringDecoder.StringDecoder2.decode(byteArrayOf(), 41), params)
        params.clear()
    }

    fun reportLogout(provider: String) {
        val params = TimeRange<String, String>()
        params[StringDecoder.ByteStringDecoder.StringDecoder.decode(byteArrayOf(), 191)] = provider
        ListenerBroadcaster.logEventWithParams(StringDecoder.ByteStringDecoder.StringDecoder.decode(byteArrayOf(), 106), params)
        params.clear()
    }

    fun reportSignup(provider: String) {
        val params = TimeRange<String, String>()
        params[StringDecoder.ByteStringDecoder.StringDecoder2.decode(byteArrayOf(), 84)] = provider
        ListenerBroadcaster.logEventWithParams(StringDecoder.ByteStringDecoder.StringDecoder2.decode(byteArrayOf(), 186), params)
        params.clear()
    }

    fun reportSync() {
        ListenerBroadcaster.logEvent(StringDecoder.ByteStringDecoder.StringDecoder2.decode(byteArrayOf(), 219))
    }

    fun reportPurchase(itemId: String) {
        val params = TimeRange<String, String>()
        // The key and the event name come from different decoders here: StringDecoder for the key
        // and StringDecoder2 for the name. reportRefund does the reverse. Keep each pairing as it
        // is when editing.
        params[StringDecoder.ByteStringDecoder.StringDecoder.decode(byteArrayOf(), 24)] = itemId
        ListenerBroadcaster.logEventWithParams(StringDecoder.ByteStringDecoder.StringDecoder2.decode(byteArrayOf(), 50), params)
        params.clear()
    }

    fun reportRefund(itemId: String) {
        val params = TimeRange<String, String>()
        params[StringDecoder.ByteStringDecoder.StringDecoder2.decode(byteArrayOf(), 37)] = itemId
        ListenerBroadcaster.logEventWithParams(StringDecoder.ByteStringDecoder.StringDecoder.decode(byteArrayOf(), 51), params)
        params.clear()
    }

    fun reportRestore() {
        ListenerBroadcaster.logEvent(StringDecoder.ByteStringDecoder.StringDecoder2.decode(byteArrayOf(), 70))
    }

    /** The recycle bin's delete event, reported under its call's name. */
    fun reportDelete() {
        // Unlike every other method, the event name is a fixed string literal rather than a decode
        // result, so it shows exactly as written.
        ListenerBroadcaster.logEvent("reportDelete")
    }

    /**
     * value is passed as a String and stored unchanged. This method does no numeric parsing or
     * unit conversion, so callers must format timings themselves.
     */
    fun reportTiming(name: String, value: String) {
        val params = TimeRange<String, String>()
        params[StringDecoder.ByteStringDecoder.StringDecoder.decode(byteArrayOf(), 199)] = name
        params[StringDecoder.ByteStringDecoder.StringDecoder.decode(byteArrayOf(), 239)] = value
        ListenerBroadcaster.logEventWithParams(StringDecoder.ByteStringDecoder.StringDecoder.decode(byteArrayOf(), 196), params)
        params.clear()
    }

    fun reportFlush() {
        // Like the other methods without arguments, this only logs an event. The object holds no
        // queue or buffer of its own, so calling it does not change what the other methods send.
        ListenerBroadcaster.logEvent(StringDecoder.ByteStringDecoder.StringDecoder2.decode(byteArrayOf(), 138))
    }
}
