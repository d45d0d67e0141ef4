/*
 * Builds the content page fragment for one ad tab. loadPage first runs a fixed series of guard
 * checks on the tab and on device state; each failing check logs, may report with code 4, and
 * returns early through oo0O0000_2.o0Oo00o with an exception. Only when every check passes does it
 * look up a ContentPageProvider through ARouter and build a chain that gives the tab to the
 * provider and turns the resulting Fetcher into a Fragment with ContentMapper. The navigator is
 * used twice: its onResumeReady result goes into the chain, and it is the host passed to
 * getContentPage.
 */
package app.news.fetch

import app.lifecycle.queue.BaseLazyFragment
import app.lifecycle.queue.AppContextHolder
import app.logging.wrapper.LogWrapper
import app.databinding.internal.layout.StartupReporter
import ad.config.model.AdTabs
import app.news.model.ContentParams
import app.news.page.ContentPageProvider
import app.news.page.Fetcher
import app.security.strings.codec.impl.StringCipher
import app.security.strings.codec.impl.StringDecoder
import io.reactivex.rxjava3.functions.Function
import o00OO.o0oOOOoo.o0oOOOoo.ooOOooo.oo0O0000_2
import androidx.fragment.app.Fragment

class PageLoader(
    private val navigator: BaseLazyFragment,
    private val request: AdTabs.AdTab?,
) : PageSource {

    /**
     * This is the last step of loadPage's chain: it calls fetch on the Fetcher returned by
     * getContentPage to get the fragment.
     */
    object ContentMapper : Function<Fetcher, Fragment> {
        override fun apply(fetcher: Fetcher): Fragment {
            return fetcher.fetch()
        }
    }

    fun loadPage(): oo0O0000_2<Fragment> {
        val task = this.request
        // A missing tab is rejected with a NullPointerException before any other check runs.
        if (task == null) {
            LogWrapper.debug(StringCipher.decode(byteArrayOf(), 197))
            return oo0O0000_2.o0Oo00o(NullPointerException(AppContextHolder.unavailableMessage()))
        }
        // The tab's type must equal this decoded value; any other type is logged, followed by a
        // closing bracket, and rejected.
        if (task.type != StringCipher.decode(byteArrayOf(), 22)) {
            LogWrapper.debug(StringDecoder.decodeXor(byteArrayOf(), 132) + task.type + "]")
            return oo0O0000_2.o0Oo00o(IllegalStateException(AppContextHolder.unavailableMessage()))
        }
        // These three device checks run in this order, and only the first one that matches is
        // reported and logged. Note that a true result from checkEligibility rejects the request.
        if (StartupReporter.checkEligibility(AppContextHolder.get())) {
            StartupReporter.reportThrottled(4)
            LogWrapper.debug(
                StringDecoder.decodeXor(
                    byteArrayOf(),
                    218
                ) + AppContextHolder.cacheStateMessage()
            )
            return oo0O0000_2.o0Oo00o(IllegalStateException(AppContextHolder.unavailableMessage()))
        }
        if (StartupReporter.isFeatureAvailable()) {
            StartupReporter.reportPrimary(4)
            LogWrapper.debug(
                StringCipher.decode(
                    byteArrayOf(),
                    142
                ) + AppContextHolder.featureStateMessage()
            )
            return oo0O0000_2.o0Oo00o(IllegalStateException(AppContextHolder.unavailableMessage()))
        }
        if (StartupReporter.isBlockedDevice()) {
            StartupReporter.reportSecondary(4)
            LogWrapper.debug(
                StringCipher.decode(
                    byteArrayOf(),
                    180
                ) + AppContextHolder.blockedDeviceMessage()
            )
            return oo0O0000_2.o0Oo00o(IllegalStateException(AppContextHolder.unavailableMessage()))
        }
        // The router lookup happens only after all guards pass, so a rejected tab never reaches
        // the router.
        val routed =
            com.alibaba.android.arouter.launcher.ARouter.getInstance()
                .build(
                    StringDecoder.decodeXor(
                        byteArrayOf(),
                        215
                    )
                )
                .navigation()
        // The safe cast turns a null route, or a route of the wrong type, into an error result
        // instead of a ClassCastException.
        val contentPageProvider = routed as? ContentPageProvider
        return if (contentPageProvider == null) {
            oo0O0000_2.o0Oo00o(
                IllegalStateException(
                    StringDecoder.decodeXor(byteArrayOf(), 19)
                )
            )
        } else oo0O0000_2.ooooO0Oo(task)
            .ooO0OOO0(this.navigator.onResumeReady())
            .o0OO0(Function { c: AdTabs.AdTab? ->
                try {
                    // ContentParams is built from the sdkCode, sdkAppid and promoteId of the tab
                    // received here.
                    return@Function contentPageProvider.getContentPage(
                        navigator,
                        ContentParams(c!!.sdkCode, c.sdkAppid, c.promoteId)
                    )
                } catch (e: Throwable) {
                    // Any throwable from the provider is rethrown as a RuntimeException, with the
                    // original kept as its cause.
                    throw RuntimeException(StringCipher.decode(byteArrayOf(), 27), e)
                }
            })
            .o0OO0(ContentMapper)
    }
}
