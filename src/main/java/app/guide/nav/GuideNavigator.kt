/*
 * Reports guide-related analytics events. Each method builds an event key by decoding a byte array
 * with one of two decoders and hands it to a tracker: EventTracker, by name or by URL, or
 * ListenerBroadcaster.Analytics. The object keeps no state, so the methods can be called in any
 * order.
 */
package app.guide.nav

import app.databinding.internal.layout.ListenerBroadcaster
import app.common.stats.EventTracker
import app.protect.strings.codec.core.AltStringDecoder
import app.protect.strings.codec.core.StringDecoder

object GuideNavigator {
    fun showHomeGuide() {
        EventTracker.trackEventWithName(StringDecoder.decode(byteArrayOf(), 160))
    }

    fun showMainGuide() {
        EventTracker.trackEventWithName(AltStringDecoder.decode(byteArrayOf(), 130))
    }

    fun showSearchGuide() {
        EventTracker.trackEventWithUrl(StringDecoder.decode(byteArrayOf(), 97))
    }

    /**
     * The caller's url is appended unchanged after the decoded prefix, so the tracked URL is that
     * prefix followed directly by url.
     */
    fun showUrlGuide(url: String) {
        EventTracker.trackEventWithUrl(AltStringDecoder.decode(byteArrayOf(), 170) + url)
    }

    fun showMenuGuide() {
        EventTracker.trackEventWithName(StringDecoder.decode(byteArrayOf(), 15))
    }

    fun showSettingsGuide() {
        EventTracker.trackEventWithUrl(StringDecoder.decode(byteArrayOf(), 179))
    }

    fun showHelpGuide() {
        EventTracker.trackEventWithUrl(StringDecoder.decode(byteArrayOf(), 217))
    }

    fun showProfileGuide() {
        EventTracker.trackEventWithUrl(AltStringDecoder.decode(byteArrayOf(), 131))
    }

    /**
     * Unlike the other methods, this one reports through ListenerBroadcaster.Analytics rather than
     * EventTracker.
     */
    fun showTutorialGuide() {
        ListenerBroadcaster.Analytics.trackEvent(StringDecoder.decode(byteArrayOf(), 84))
    }
}
