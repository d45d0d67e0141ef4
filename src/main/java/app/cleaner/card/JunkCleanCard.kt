/*
 * A tile built on CleanerTile rather than PageItem, whose visibility runs four checks in a fixed
 * order, and the first that matches logs a message and returns false. Only the three
 * StartupReporter checks also send a report, each through a different method with the argument 3.
 */
package app.cleaner.card

import android.hctsdhq.cdyctsclean.R
import app.databinding.internal.layout.AppProxy
import app.databinding.internal.layout.StartupReporter
import app.logging.wrapper.LogWrapper
import app.news.fetch.PathSingle
import app.lifecycle.queue.AppContextHolder
import app.ui3.CleanerTile
import app.text.encoding.StringCipher
import app.text.encoding.StringDecoder

/**
 * Junk Cleaner 清理入口Card
 */
class JunkCleanCard : CleanerTile() {

    override fun getType(): Int = 801

    override fun getResId(): Int = R.drawable.rc_

    // Returns false whenever one of the checks below handles the request instead.
    override fun isVisible(): Boolean {
        // This check runs first, so once privacy is accepted none of the later checks or reports
        // run.
        if (AppProxy.isPrivacyAccepted()) {
            LogWrapper.getTagLogger(StringDecoder.decode(byteArrayOf(), 122))
                .info(StringDecoder.decode(byteArrayOf(), 243))
            return false
        }

        // Each later check runs only if every earlier one returned false, so reordering them
        // changes which report is sent when several conditions hold at once.
        if (StartupReporter.checkEligibility(AppContextHolder.get())) {
            StartupReporter.reportThrottled(3)
            LogWrapper.debug(StringCipher.decode(byteArrayOf(), 98) + AppContextHolder.cacheStateMessage())
            return false
        }

        if (StartupReporter.isFeatureAvailable()) {
            StartupReporter.reportPrimary(3)
            LogWrapper.debug(StringCipher.decode(byteArrayOf(), 109) + AppContextHolder.featureStateMessage())
            return false
        }

        if (StartupReporter.isBlockedDevice()) {
            StartupReporter.reportSecondary(3)
            LogWrapper.debug(StringDecoder.decode(byteArrayOf(), 99) + AppContextHolder.blockedDeviceMessage())
            return false
        }

        return true
    }

    override fun createFragment() = PathSingle(
        StringCipher.decode(byteArrayOf(), 99)
    )
}
