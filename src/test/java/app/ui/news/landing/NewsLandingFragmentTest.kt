/*
 * Turns the header and footer off, marks privacy accepted and builds the fragment. The finally
 * block then sets header and footer back to true and privacy back to its saved value, because
 * these are shared holders that other tests read.
 */
package app.ui.news.landing

import app.databinding.internal.layout.AppProxy
import app.onboarding.flow.GestureStateHolder
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NewsLandingFragmentTest {

    /** With no header, no footer and the privacy terms accepted, the fragment is still made. */
    @Test
    fun isMadeWhenNoModeIsEnabled() {
        val flags = GestureStateHolder.getFlags()
        val privacy = AppProxy.getConfig().observePrivacy()
        val accepted = privacy.value
        flags.headerShown = false
        flags.footerShown = false
        privacy.value = true
        try {
            // The test passes only if newInstance returns without throwing; nothing is checked on
            // the result.
            NewsLandingFragment.newInstance { }
        } finally {
            flags.headerShown = true
            flags.footerShown = true
            privacy.value = accepted
        }
    }
}
