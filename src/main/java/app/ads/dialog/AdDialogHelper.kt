/*
 * Turns placement and URL requests into either a dispatcher entry or an input dialog, and turns
 * the session events those produce back into caller callbacks. loadAd registers a placement with
 * PopupDispatcher, and Link passes each event's source type to the caller. openUrl either ends at
 * once with onStart then onClose when isSpecialUrl is true, or shows a dialog whose ListenerRelay
 * maps event types to AdDataCallback methods and writes the event state into the shared
 * lastStatus. openUrlAsync wraps a lambda in CallbackListener, so the same callback path ends back
 * in action types.
 */
package app.ads.dialog

import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import app.ads.switchmap.InputDialogFragment
import app.ads.switchmap.InputDialogParams
import app.cache.pages.model.AdRequestPackage
import app.cache.pages.model.Slot
import app.cache.pages2.PopupDispatcher
import app.cache.pages2.RequestConfig
import app.common.util.Tags
import app.databinding.internal.layout.AppProxy
import app.databinding.internal.layout.ListenerBroadcaster
import app.logging.wrapper.LogWrapper
import app.model5.Receiver
import app.nav.host.HostFactory
import app.text.encoding.StringCipher
import app.text.encoding.StringDecoder
import app.ui.card.view.ViewFactory
import app.ui.adapter.o0o0Oo
import app.ui.banner.session.ActionType
import androidx.lifecycle.LifecycleOwner

object AdDialogHelper {
    val instance: AdDialogHelper get() = this
    /**
     * Lives on the singleton, so every ListenerRelay writes the same field and the most recent
     * event from any dialog wins; it stays 0 until the first event arrives.
     */
    var lastStatus: Int = 0

    class Link(
        private val onAction: (AdRequestPackage.ActionType) -> Unit
    ) : Receiver<Slot<AdRequestPackage.Session>> {
        override fun accept(event: Slot<AdRequestPackage.Session>) {
            onAction(event.source)
        }
    }

    // Передаёт события диалога слушателю и запоминает последний статус
    class ListenerRelay(private val call: AdDataCallback) : Receiver<Slot<AdRequestPackage.Session>> {

        /**
         * Logs the source, stores the event's state, and only then dispatches; any type not listed
         * falls into the empty else and is only logged.
         */
        override fun accept(event: Slot<AdRequestPackage.Session>) {
            logger().info(StringDecoder.decode(byteArrayOf(), 190) + event.source + "]")
            lastStatus = event.value.state
            logger().info(StringDecoder.decode(byteArrayOf(), 199) + lastStatus + "]")
            when (event.source) {
                AdRequestPackage.ActionType.IMPRESSION -> call.onImpression()
                AdRequestPackage.ActionType.COMPLETE -> call.onComplete()
                AdRequestPackage.ActionType.LOADED -> call.onLoaded()
                // FINISHED and COMPLETE both reach onComplete, so the listener cannot tell them
                // apart.
                AdRequestPackage.ActionType.FINISHED -> call.onComplete()
                AdRequestPackage.ActionType.CLICK -> call.onClick()
                AdRequestPackage.ActionType.START -> call.onStart()
                AdRequestPackage.ActionType.CLOSE -> call.onClose()
                // The error text passed on is a fixed decoded string, not taken from the event.
                AdRequestPackage.ActionType.ERROR -> call.onError(StringDecoder.decode(byteArrayOf(), 171))
                else -> {}
            }
        }
    }

    fun loadAd(
        placementId: String,
        container: ViewGroup,
        lifecycleOwner: LifecycleOwner,
        placeholderSlot: ViewFactory = o0o0Oo(),
        onAction: (AdRequestPackage.ActionType) -> Unit
    ) {
        // The config lambda sets the entry's owner to placeholderSlot, and Link adapts the raw
        // events to the onAction lambda.
        PopupDispatcher.getInstance().createEntry(
            placementId,
            HostFactory.create(container),
            lifecycleOwner,
            { it.owner = placeholderSlot },
            Link(onAction)
        )
    }

    /** The ad dialog of one placement, shown in [manager]: [onAction] gets each event's type. */
    fun showDialog(placement: String, manager: FragmentManager, onAction: (ActionType) -> Unit) {
        // The tag is the shared prefix plus a random number from 1 to 100, so two dialogs shown
        // together can share a tag, with a 1 in 100 chance for any pair.
        InputDialogFragment.create(placement, Receiver { onAction(it) })
            .show2(manager, Tags.prefix() + (1..100).random())
    }

    fun openUrl(
        url: String,
        activity: FragmentManager,
        listener: AdDataCallback
    ) {
        // When true, no dialog is created; the listener gets onStart then onClose, in that order.
        if (isSpecialUrl(url)) {
            listener.onStart()
            listener.onClose()
            return
        }
        // Shown with the same prefix-plus-random-number tag scheme as showDialog, with
        // ListenerRelay receiving the dialog's events.
        InputDialogFragment.create(
            InputDialogParams(url, true, false, true),
            ListenerRelay(listener)
        ).ooOoOOoO(
            activity,
            Tags.prefix() + (1..100).random()
        )
    }

    // Альтернативный метод с colback-обработкой через AdRequestPackage.ActionType
    fun openUrlAsync(
        url: String,
        activity: FragmentManager,
        onAction: (AdRequestPackage.ActionType) -> Unit
    ) {
        // Events make a round trip through the callback: a FINISHED event becomes onComplete and
        // is reported back as COMPLETE, and a special URL yields START then CLOSE.
        val listener= CallbackListener(onAction)
        openUrl(url, activity, listener)
    }

    // Листенер для обработки через Colback
    class CallbackListener(
        private val onAction: (AdRequestPackage.ActionType) -> Unit
    ) : LoggingAdListener() {

        /**
         * Every override calls super first, so LoggingAdListener's handling runs before the lambda
         * sees the type.
         */
        override fun onImpression() {
            super.onImpression()
            onAction(AdRequestPackage.ActionType.IMPRESSION)
        }

        override fun onClick() {
            super.onClick()
            onAction(AdRequestPackage.ActionType.CLICK)
        }

        override fun onClose() {
            super.onClose()
            onAction(AdRequestPackage.ActionType.CLOSE)
        }

        override fun onLoaded() {
            super.onLoaded()
            onAction(AdRequestPackage.ActionType.LOADED)
        }

        override fun onError(error: String) {
            super.onError(error)
            onAction(AdRequestPackage.ActionType.ERROR)
        }

        override fun onComplete() {
            super.onComplete()
            onAction(AdRequestPackage.ActionType.COMPLETE)
        }

        override fun onStart() {
            super.onStart()
            onAction(AdRequestPackage.ActionType.START)
        }
    }

    // Вспомогательная функция
    fun isSpecialUrl(url: String): Boolean {
        // The returned value comes only from AppProxy.instance.isEnabled(); when it is true, an
        // event is also logged through ListenerBroadcaster.
        val isCloseUrl = AppProxy.instance.isEnabled()
        if (isCloseUrl) {
            ListenerBroadcaster.logEvent(StringCipher.decode(byteArrayOf(), 240))
        }

        val entry = RequestConfig.getInstance().findEntry(url)
        if (entry != null) {
            entry.type
        }

        return isCloseUrl
    }

    private fun logger(): LogWrapper.TagLogger =
        LogWrapper.getTagLogger(StringDecoder.decode(byteArrayOf(), 63))
}
