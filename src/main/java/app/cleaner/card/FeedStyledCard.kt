/*
 * Defines a reusable CleanerTile of type 800 whose visibility check also drives navigation, and
 * whose createFragment switches the registered home config service, if any, to the simple feed
 * style before returning a PathSingle for a decoded path.
 */
package app.cleaner.card

import android.hctsdhq.cdyctsclean.R
import ads.manager.AdManagerProvider
import app.databinding.internal.layout.AppProxy
import app.databinding.internal.layout.StartupReporter
import app.intent.util.ServiceRegistry
import app.feed.config.HomeConfigService
import app.intent.util.Navigator
import app.lifecycle.queue.AppContextHolder
import app.news.fetch.PathSingle
import app.ui3.CleanerTile
import app.util.text.StringDecoder
import app.util.text.TextDecoder
import app.viewmodel.Fragment2

class FeedStyledCard : CleanerTile() {

    override fun getResId(): Int = R.drawable.z08

    override fun getType(): Int = 800

    // Navigates to the first pending target instead; true only when none applies.
    override fun isVisible(): Boolean {
        // Checked first; when it is enabled, no prompt, reminder or offer state is read or marked.
        if (AppProxy.instance.isEnabled()) {
            Navigator.instance.build(StringDecoder.decode(byteArrayOf(), 198))
                .start(TextDecoder.decode(byteArrayOf(), 128))
        } else if (StartupReporter.canShowPrompt(AppContextHolder.getContext())) {
            // The prompt is marked as shown, with argument 3, before navigating to a decoded route
            // with the cache state message appended.
            StartupReporter.markPromptShown(3)
            Navigator.instance.navigate(StringDecoder.decode(byteArrayOf(), 221) + AppContextHolder.cacheStateMessage())
        } else if (StartupReporter.canShowReminder()) {
            // Reached only when the prompt cannot show, so each call to isVisible starts at most
            // one navigation.
            StartupReporter.markReminderShown(3)
            Navigator.instance.navigate(TextDecoder.decode(byteArrayOf(), 42) + AppContextHolder.featureStateMessage())
        } else {
            if (!StartupReporter.canShowOffer()) {
                return true
            }
            StartupReporter.markOfferShown(3)
            Navigator.instance.navigate(StringDecoder.decode(byteArrayOf(), 185) + AppContextHolder.blockedDeviceMessage())
        }
        return false
    }

    override fun isReusable(): Boolean = true

    override fun createFragment(): AdManagerProvider<Fragment2> {
        // A null lookup skips the simple-style switch, and the PathSingle is returned either way.
        val config = ServiceRegistry.instance.getService(TextDecoder.decode(byteArrayOf(), 211))
            as HomeConfigService?
        config?.useSimpleFeedStyle(true)
        return PathSingle(TextDecoder.decode(byteArrayOf(), 14))
    }
}
