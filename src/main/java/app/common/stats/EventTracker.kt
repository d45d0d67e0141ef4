/*
 * Sends analytics events through AMObserver.Analytics. Fixed events take their names from
 * StringDecoder or StringDecoder2 calls, and click events use literal names. Other events take a
 * name from the caller. Value events put one caller value into a map under a decoded key and track
 * it under a decoded event name. No method keeps state between calls.
 */
package app.common.stats

import android.content.Context
import app.analytics.core.observer.AMObserver
import app.lifecycle.queue.AppContextHolder
import app.support.text.codec.impl.StringDecoder
import app.support.text.codec.impl.StringDecoder2
import androidx.collection.ArrayMap

object EventTracker {

    private val context: Context
        get() = AppContextHolder.AppContextProvider.context

    fun trackEventOne() {
        AMObserver.Analytics.logEvent(StringDecoder.decode(byteArrayOf(), 111))
    }

    fun trackEventTwo() {
        AMObserver.Analytics.logEvent(StringDecoder.decode(byteArrayOf(), 204))
    }

    fun trackEventThree() {
        AMObserver.Analytics.logEvent(StringDecoder.decode(byteArrayOf(), 55))
    }

    fun trackEventFour() {
        AMObserver.Analytics.logEvent(StringDecoder.decode(byteArrayOf(), 171))
    }

    fun trackEventFive() {
        // Unlike its neighbours, this event's name comes from StringDecoder2.
        AMObserver.Analytics.logEvent(StringDecoder2.decode(byteArrayOf(), 38))
    }

    fun trackEventSix() {
        AMObserver.Analytics.logEvent(StringDecoder.decode(byteArrayOf(), 52))
    }

    /** A list item's click (the gallery's two lists), reported under its call's name. */
    fun recordPrimaryClick() {
        AMObserver.Analytics.logEvent("recordPrimaryClick")
    }

    /**
     * Same as recordPrimaryClick, with its own literal event name.
     */
    fun recordSecondaryClick() {
        AMObserver.Analytics.logEvent("recordSecondaryClick")
    }

    /** An analytics event under the given name (the guide's page events). */
    fun trackEventWithName(name: String) {
        AMObserver.Analytics.logEvent(name)
    }

    /** An analytics event named by a page address. */
    fun trackEventWithUrl(url: String) {
        AMObserver.Analytics.logEvent(url)
    }

    /**
     * Each value event builds a fresh map holding only the caller's value.
     */
    fun trackValueEventOne(value: String) {

        val bundle = ArrayMap<String, String>()

        bundle.put(StringDecoder2.decode(byteArrayOf(), 112), value)

        AMObserver.Analytics.track(StringDecoder2.decode(byteArrayOf(), 172), bundle)

        // The map is cleared only after track has returned, so that call sees the single entry.
        bundle.clear()
    }

    fun trackValueEventTwo(value: String) {

        val bundle = ArrayMap<String, String>()

        bundle.put(StringDecoder.decode(byteArrayOf(), 147), value)

        AMObserver.Analytics.track(StringDecoder.decode(byteArrayOf(), 225), bundle)

        bundle.clear()
    }

    fun trackValueEventThree(value: String) {

        val bundle = ArrayMap<String, String>()

        bundle.put(StringDecoder.decode(byteArrayOf(), 37), value)

        AMObserver.Analytics.track(StringDecoder.decode(byteArrayOf(), 44), bundle)

        bundle.clear()
    }
}
