/*
 * Finds the ad label matching a given identifier in the current page held by RequestConfig, then
 * either starts a load task, builds a fetch worker attached to a host, or counts cached slots for
 * that label. All three methods run the same two guards: if there is no current page, or no label
 * matches, they log on the default channel and stop. On those failures, register and resolve also
 * send an ERROR Slot to the callback. RequestConfig.get() is read on every call, so each method
 * sees whatever page is current at that moment.
 */
package app.dispatch

import app.ads.cache.AdCache
import app.ads.cache.AdLoadTask
import app.cache.pages.model.Slot
import app.cache.pages2.LogChannel
import app.cache.pages2.RequestConfig
import app.cache.pages2.Router
import app.core.text.codec.strings.StringDecoder
import app.core.text.codec.strings.TextDecoder
import app.log.core.LogUtils
import app.model5.Receiver
import app.nav.host.api.Host
import app.nav.host.api.Navigator
import app.cache.pages.model.AdRequestPackage

class AdDataCallback : Router {
    // The render type of the ad that this router placed; 4 is a template ad (NewsTabs picks its row by it).
    var pending: Int = 0

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 35)
        }
    }

    /**
     * Returns true only after an AdLoadTask has been started; the outcome of the load reaches the
     * callback from that task, not from this method. On either guard failure the callback first
     * receives an ERROR Slot and then false is returned, so callers learn of the error both
     * through the callback and through the result.
     */
    override fun register(
        identifier: String,
        callback: Receiver<Slot<AdRequestPackage.Session>>
    ): Boolean {
        val sessionData = AdRequestPackage.Session(identifier)
        val config = RequestConfig.get()
        val labelSet = config.currentPage
        if (labelSet == null) {
            LogUtils.log(
                LogChannel.DEFAULT,
                StringDecoder.decode(byteArrayOf(), 87),
                TextDecoder.decode(byteArrayOf(), 159)
            )
            callback.accept(
                Slot(
                    sessionData,
                    AdRequestPackage.ActionType.ERROR,
                    TextDecoder.decode(byteArrayOf(), 71)
                )
            )
            return false
        }

        val biz = labelSet.findLabel(identifier, 0)
        if (biz == null) {
            LogUtils.log(
                LogChannel.DEFAULT,
                TextDecoder.decode(byteArrayOf(), 64),
                TextDecoder.decode(byteArrayOf(), 111) + identifier + TextDecoder.decode(byteArrayOf(), 98)
            )
            callback.accept(
                Slot(
                    sessionData,
                    AdRequestPackage.ActionType.ERROR,
                    TextDecoder.decode(byteArrayOf(), 252) + identifier + StringDecoder.decode(byteArrayOf(), 137)
                )
            )
            return false
        }

        AdLoadTask(sessionData, biz, callback).start()
        return true
    }

    /**
     * Matches the session by its name against the current page's labels and returns the FetchTask
     * as the Navigator once it attaches to the given host. On any failure it returns null, after
     * the callback has received an ERROR Slot.
     */
    override fun resolve(
        sessionData: AdRequestPackage.Session,
        layoutType: Host,
        callback: Receiver<Slot<AdRequestPackage.Session>>
    ): Navigator? {
        val config = RequestConfig.get()
        val labelSet = config.currentPage
        if (labelSet == null) {
            LogUtils.log(
                LogChannel.DEFAULT,
                TextDecoder.decode(byteArrayOf(), 233),
                TextDecoder.decode(byteArrayOf(), 148)
            )
            callback.accept(
                Slot(
                    sessionData,
                    AdRequestPackage.ActionType.ERROR,
                    TextDecoder.decode(byteArrayOf(), 155)
                )
            )
            return null
        }

        val biz = labelSet.findLabel(sessionData.name, 0)
        if (biz == null) {
            LogUtils.log(
                LogChannel.DEFAULT,
                StringDecoder.decode(byteArrayOf(), 112),
                TextDecoder.decode(byteArrayOf(), 92) + sessionData.name + StringDecoder.decode(byteArrayOf(), 184)
            )
            callback.accept(
                Slot(
                    sessionData,
                    AdRequestPackage.ActionType.ERROR,
                    TextDecoder.decode(byteArrayOf(), 213) + sessionData.name + StringDecoder.decode(byteArrayOf(), 101)
                )
            )
            return null
        }

        //补一波超时时间
        if (sessionData.timestamp <= 0L) {
            // A value of zero or less counts as unset and is replaced by the configured timeout
            // for the label's type, so a positive value already set by the caller is kept.
            sessionData.timestamp = RequestConfig.get().getTimeout(biz.type)
        }

        val worker = FetchTask(sessionData, biz, callback)
        // The worker is attached with the host plus the session's owner and pending values. If
        // attach returns false, the worker is dropped and never handed back, so nothing keeps a
        // reference to it.
        if (!worker.attach(layoutType, sessionData.owner, sessionData.pending)) {
            LogUtils.log(
                LogChannel.DEFAULT,
                TextDecoder.decode(byteArrayOf(), 209),
                StringDecoder.decode(byteArrayOf(), 214) + sessionData.name + StringDecoder.decode(byteArrayOf(), 39)
            )
            callback.accept(
                Slot(
                    sessionData,
                    AdRequestPackage.ActionType.ERROR,
                    TextDecoder.decode(byteArrayOf(), 60) + sessionData.name + StringDecoder.decode(byteArrayOf(), 14)
                )
            )
            return null
        }

        return worker
    }

    /**
     * Returns AdCache's slot count for the matched label. A missing page or label also yields 0,
     * the same as a label with no cached slots, so callers cannot tell these cases apart; only the
     * log records which guard failed.
     */
    override fun indexOf(identifier: String): Int {
        val config = RequestConfig.get()
        val labelSet = config.currentPage
        if (labelSet == null) {
            LogUtils.log(
                LogChannel.DEFAULT,
                TextDecoder.decode(byteArrayOf(), 160),
                TextDecoder.decode(byteArrayOf(), 161)
            )
            return 0
        }

        val biz = labelSet.findLabel(identifier, 0)
        if (biz == null) {
            LogUtils.log(
                LogChannel.DEFAULT,
                TextDecoder.decode(byteArrayOf(), 225),
                StringDecoder.decode(byteArrayOf(), 49)
            )
            return 0
        }

        return AdCache.get().countSlots(biz)
    }
}
