/*
 * Starts a countdown of timeoutMillis (30000 ms by default) as soon as it is built, then reacts to
 * ad network callbacks for one scope, logging each with the time since creation. A delivered
 * AdParam is stored as a NativeAdSlot in AdCache under scope.value, but only when
 * RequestHelper.check accepts the scope. Stop and timeout both request CANCELLED and then
 * COMPLETED through the base class. Only onStop skips CANCELLED for a rewarded task, and only
 * onStop cancels the timer.
 */
package app.ad.timeout

import app.cache.pages2.PopupTagSource
import app.ui.banner.session.ActionInfo
import app.config.helper.RequestHelper
import app.ads.cache.AdCache
import ads.nativead.slot.AdCacheState
import ads.nativead.slot.NativeAdSlot
import ad.manager.core.AdError2
import ad.manager.core.AdNetwork
import ad.manager.core.AdParam
import app.text.codec.crypto.strings.AltStringDecoder
import app.text.codec.crypto.strings.StringDecoder

open class EventTask(
    private val scope: ActionInfo,
    private val timeoutMillis: Long = 30000L,
) : AdLoaderBase(), AdNetwork.Callback {

    /**
     * Each tag ends with the scope's label and a closing bracket, so log lines from different
     * scopes can be told apart.
     */
    private val logTag = AltStringDecoder.decode(byteArrayOf(), 13) + scope.label + "]"

    init {
        // Runs in the constructor, so the countdown covers the time before any callback arrives.
        startTimer(timeoutMillis)
    }

    override fun onDeliver(param: AdParam?) {
        PopupTagSource.instance.log(
            logTag,
            AltStringDecoder.decode(byteArrayOf(), 202) + currentType + StringDecoder.decode(byteArrayOf(), 36) + elapsedSinceCreation() + AltStringDecoder.decode(byteArrayOf(), 189)
        )
        // A null param skips caching, but the flag check below still runs.
        if (param != null) {
            if (RequestHelper.check(scope)) {
                RequestHelper.dispatchAction(param, AdCacheState.DELIVERED)
                val slot = NativeAdSlot(scope, param)
                // The slot is keyed by scope.value, so a later delivery for the same scope goes to
                // the same cache key.
                AdCache.instance.addSlot(scope.value, slot)
            }
        }
        // Any one of the three flags leads to a FAILED request, whether or not a slot was cached
        // above.
        if (isRewarded || isCancelled || isExpired) {
            requestAction(AdCacheState.FAILED)
        }
    }

    override fun onExecute(param: AdParam?, error: AdError2?) {
        PopupTagSource.instance.log(
            logTag,
            AltStringDecoder.decode(byteArrayOf(), 125) + RequestHelper.describe(param) + AltStringDecoder.decode(byteArrayOf(), 192) + error?.message
        )
    }

    override fun onStart() {
        PopupTagSource.instance.log(
            logTag,
            StringDecoder.decode(byteArrayOf(), 101) + elapsedSinceCreation() + StringDecoder.decode(byteArrayOf(), 165)
        )
    }

    override fun onStop() {
        PopupTagSource.instance.log(
            logTag,
            AltStringDecoder.decode(byteArrayOf(), 241) + elapsedSinceCreation() + StringDecoder.decode(byteArrayOf(), 124)
        )
        // A rewarded task gets only COMPLETED, and any other task gets CANCELLED first and then
        // COMPLETED. cancelTimer runs after both requests.
        if (!isRewarded)
            requestAction(AdCacheState.CANCELLED)
        requestAction(AdCacheState.COMPLETED)
        cancelTimer()
    }

    override fun onTimeout() {
        PopupTagSource.instance.log(
            logTag,
            StringDecoder.decode(byteArrayOf(), 66)
        )
        // Unlike onStop, this path passes a reason with CANCELLED and does not check isRewarded.
        requestAction(
            AdCacheState.CANCELLED,
            AltStringDecoder.decode(byteArrayOf(), 56)
        )
        requestAction(AdCacheState.COMPLETED)
    }

    override fun onResult(error: AdError2?) {
        PopupTagSource.instance.log(
            logTag,
            StringDecoder.decode(byteArrayOf(), 193) + error?.message
        )
    }
}
