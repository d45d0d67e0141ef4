/*
 * Describes a tab page item of type 4 whose visibility runs through a chain of startup checks.
 * isVisible tests accepted privacy, eligibility, feature availability and blocked device in that
 * order. The first check that holds hides the tile, and the last three of these also report code 2
 * to StartupReporter and log a state message. Only when none holds does the tile show, and then
 * only if TabUtils finds the named tab. The page comes from createFragment as a PathSingle.
 */
package app.ui3

import android.hctsdhq.cdyctsclean.R
import app.databinding.internal.layout.AppProxy
import app.databinding.internal.layout.ListenerBroadcaster
import app.databinding.internal.layout.StartupReporter
import app.lifecycle.queue.AppContextHolder
import app.logging.wrapper.LogWrapper
import app.news.fetch.PathSingle
import app.tabs.item.PageItem
import app.tabs.ui.TabUtils
import app.text.codec.StringDecoder
import app.text.codec.StringDecoder2
import o00OO.o0oOOOoo.o0oOOOoo.ooOOooo.oo0O0000_2
import androidx.fragment.app.Fragment

open class CleanerTile : PageItem() {

    override fun getType(): Int {
        return 4
    }

    override fun getId(): String {
        return StringDecoder2.decode(byteArrayOf(), 30)
    }

    override fun getResId(): Int {
        return R.drawable.re2
    }

    override fun track() {
        ListenerBroadcaster.broadcast(StringDecoder.decode(byteArrayOf(), 217))
    }

    /**
     * Branch order matters: each earlier check short-circuits the later ones, so at most one
     * report call is made per evaluation.
     */
    override fun isVisible(): Boolean {
        return if (AppProxy.isPrivacyAccepted()) {
            val tagLogger = LogWrapper.getTagLogger(StringDecoder2.decode(byteArrayOf(), 26))
            tagLogger.info(StringDecoder2.decode(byteArrayOf(), 0))
            false
        } else if (StartupReporter.checkEligibility(AppContextHolder.AppContextProvider.appContext)) {
            StartupReporter.reportThrottled(2)
            LogWrapper.debug(StringDecoder.decode(byteArrayOf(), 16) + AppContextHolder.cacheStateMessage())
            false
        } else if (StartupReporter.isFeatureAvailable()) {
            StartupReporter.reportPrimary(2)
            LogWrapper.debug(StringDecoder2.decode(byteArrayOf(), 170) + AppContextHolder.featureStateMessage())
            false
        } else if (StartupReporter.isBlockedDevice()) {
            StartupReporter.reportSecondary(2)
            LogWrapper.debug(StringDecoder.decode(byteArrayOf(), 143) + AppContextHolder.blockedDeviceMessage())
            false
        } else {
            // Visible only when a tab with this decoded name exists.
            TabUtils.instance.findTab(StringDecoder2.decode(byteArrayOf(), 163)) != null
        }
    }

    override fun isReusable(): Boolean {
        return false
    }

    override fun createFragment(): oo0O0000_2<Fragment> {
        return PathSingle(StringDecoder.decode(byteArrayOf(), 97))
    }

    override fun createPage(): Fragment? {
        return null
    }
}
