/*
 * Defines a card whose visibility depends on privacy acceptance and StartupReporter state; its
 * other members match the sibling cards. isVisible checks its conditions in a fixed order. The
 * first one that holds reports through StartupReporter and logs a message. A tab lookup decides
 * the answer only when every condition fails.
 */
package app.cleaner.card

import android.hctsdhq.cdyctsclean.R
import app.databinding.internal.layout.AppProxy
import app.databinding.internal.layout.ListenerBroadcaster
import app.databinding.internal.layout.StartupReporter
import app.lifecycle.queue.AppContextHolder
import app.logging.wrapper.LogWrapper
import app.news.fetch.PathSingle
import app.reactive.Observable
import app.strings.StringCipher
import app.strings.StringDecoder
import app.tabs.item.PageItem
import app.tabs.ui.TabUtils
import app.viewmodel.Fragment2

open class PermissionToolCard : PageItem() {
    override fun getId(): String {
        return StringDecoder.decodeXor(byteArrayOf(), 169)
    }

    /**
     * Example: privacy not accepted, not eligible, feature unavailable, device not blocked and the
     * tab found gives true. Accepted privacy gives false whatever the other states are.
     */
    override fun isVisible(): Boolean {
        if (AppProxy.isPrivacyAccepted()) {
            LogWrapper.getTagLogger(StringDecoder.decodeXor(byteArrayOf(), 122))
                .info(StringDecoder.decodeXor(byteArrayOf(), 69))
        } else {
            // Each matched branch passes 4 to its reporter and then falls through to return false,
            // so a reporting call and a visible card never happen in the same call.
            if (StartupReporter.checkEligibility(AppContextHolder.getContext())) {
                StartupReporter.reportThrottled(4)
                LogWrapper.debug(
                    StringDecoder.decodeXor(
                        byteArrayOf(),
                        181
                    ) + AppContextHolder.cacheStateMessage()
                )
            } else if (StartupReporter.isFeatureAvailable) {
                StartupReporter.reportPrimary(4)
                LogWrapper.debug(
                    StringDecoder.decodeXor(
                        byteArrayOf(),
                        124
                    ) + AppContextHolder.featureStateMessage()
                )
            } else if (StartupReporter.isBlockedDevice) {
                StartupReporter.reportSecondary(4)
                LogWrapper.debug(
                    StringCipher.decodeXor(
                        byteArrayOf(),
                        195
                    ) + AppContextHolder.blockedDeviceMessage()
                )
            } else return TabUtils
                .findTab(StringCipher.decodeXor(byteArrayOf(), 161)) != null
        }
        // Reached from the accepted-privacy path and from every reporting branch.
        return false
    }

    override fun getType(): Int {
        return 3
    }

    override fun createFragment(): Observable<Fragment2>? {
        return PathSingle(StringCipher.decodeXor(byteArrayOf(), 15))
    }

    override fun createPage(): Fragment2? = null

    override fun getResId(): Int {
        return R.drawable.a67
    }

    override fun track() {
        ListenerBroadcaster.logEvent(StringCipher.decodeXor(byteArrayOf(), 221))
    }
}
