/*
 * Runs one ad load for a placement session and its action info. start sets a one-minute timeout
 * and submits the task to the event dispatcher. State changes arrive through setCurrentType. For
 * currentPage it calls requestAd, which reuses or fetches a NativeAdSlot, logs the outcome and
 * reports it. For the other listed states it stops the task. The optional listener receives a Slot
 * built from kind whenever the state maps to a slot status.
 */
package app.ads.cache

import app.cache.pages2.PopupTagSource
import app.cache.pages.model.Slot
import app.ui.banner.session.ActionInfo
import app.ui.banner.session.Session
import app.model5.Receiver
import app.task.state.BaseTask
import ads.nativead.slot.NativeAdSlot
import app.dispatch2.EventDispatcher
import app.ads.cache.AdCache
import ads.nativead.slot.AdCacheState
import app.util.text.crypt.strings.StringDecoder
import app.util.text.crypt.strings.StringDecoder2
import java.util.concurrent.TimeUnit

class AdLoadTask(val placement: Session, val request: ActionInfo, val listener: Receiver<Slot<Session>>? = null) :
    BaseTask(placement, request) {

    val logTag: String = StringDecoder2.decode(byteArrayOf(), 175) + actionInfo.label + "]"

    /**
     * count and level both read from placement through kind, as its state and its attempts.
     */
    override val count: Int
        get() {
            return kind.state
        }

    /**
     * Once a slot is set as owner, later calls reuse it and skip the AdCache lookup. If the lookup
     * returns null, success becomes false and error names the label.
     */
    fun requestAd() {
        var success = true
        var error = ""
        var cache: NativeAdSlot? = owner
        if (cache == null) {
            cache = AdCache.instance.getOrLoadSlot(actionInfo)

            if (cache == null) {
                error = StringDecoder.decode(byteArrayOf(), 199) + actionInfo.label + "]"
                success = false
            } else {
                setOwner(cache)
            }
        }

        PopupTagSource.log(
            logTag,
            StringDecoder2.decode(byteArrayOf(), 75) + success + StringDecoder2.decode(byteArrayOf(), 22) + error
        )
        // The listener hears only when currentPage maps to a slot status. error stays empty on
        // success.
        val slot = AdCacheState.currentPage.toSlotStatus()
        if (slot != null) {
            listener?.accept(Slot(kind, slot, error))
        }
    }

    override fun stop() {
        super.stop()
    }


    override val level: Int
        get() = kind.attempts

    override val kind: Session
        get() = placement

    override val actionInfo: ActionInfo
        get() = request

    override fun start() {
        // One minute is 60,000 ms.
        setTimeout(TimeUnit.MINUTES.toMillis(1))
        EventDispatcher.getInstance().submit(this)
    }

    override fun setCurrentType(adType: AdCacheState, obj: String) {
        when (adType) {
            // This branch returns early, so the listener is not notified a second time below.
            AdCacheState.currentPage -> {
                requestAd()
                stop()
                // requestAd has already reported the result
                return
            }

            // These states stop the task but still fall through to notify the listener with obj.
            AdCacheState.message, AdCacheState.pageSubject, AdCacheState.loading, AdCacheState.pageLists -> stop()

            else -> {
            }
        }

        val slot = adType.toSlotStatus()
        if (slot != null) {
            listener?.accept(Slot(kind, slot, obj))
        }
    }
}
