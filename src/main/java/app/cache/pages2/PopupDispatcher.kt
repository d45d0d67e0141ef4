/*
 * Hands popup requests from one shared dispatcher to the Router held in value2, and answers them
 * itself when no router is set. Each entry point builds an AdRequestPackage.Session from its
 * arguments and, where needed, wraps an Activity or ViewGroup as the host. It then calls resolve,
 * register or indexOf. With no router, callers are told through a Slot marked UNAVAILABLE and get
 * false, null or 0. With a router, each result goes to the caller's receiver and then to every
 * interceptor in RequestConfig.
 */
package app.cache.pages2

import android.app.Activity
import android.view.ViewGroup
import app.model5.Receiver
import app.nav.host.api.Host
import app.nav.host.api.Navigator
import app.nav.host.ActivityHost
import app.nav.host.ViewGroupHost
import app.cache.pages.model.AdRequestPackage
import app.cache.pages.model.Slot
import app.ui.banner.session.ActionType
import app.worker.ValueHolder
import app.common.text.codec.strings.StringDecoder
import app.common.text.codec.strings.StringDecoder2
import androidx.lifecycle.LifecycleOwner

/**
 * 单例调度器，提供对 Router 实现的统一入口。
 */
class PopupDispatcher : ValueHolder<Router>(), Router {
    companion object {
        /**
         * Kotlin's lazy is synchronized by default, so the dispatcher is built once, on first
         * access, and every accessor below returns that same object.
         */
        private val lazyInstance = lazy { PopupDispatcher() }

        init {
            StringDecoder2.decode(byteArrayOf(), 165)
        }

        @get:JvmName("instance")
        val instance: PopupDispatcher
            get() {
                return lazyInstance.value
            }

        @get:JvmName("defaultInstance")
        val default: PopupDispatcher
            get() {
                return instance
            }

        fun getInstance(): PopupDispatcher = instance

        fun getDefault(): PopupDispatcher = instance

        private fun notifyListeners(
            callback: Receiver<Slot<AdRequestPackage.Session>>,
            slot: Slot<AdRequestPackage.Session>
        ) {
            // The caller's receiver sees each slot before any global interceptor does, and the
            // interceptors then run in the order RequestConfig lists them.
            callback.accept(slot)
            for (interceptor in RequestConfig.get().interceptors) {
                interceptor.accept(slot)
            }
        }

        private fun postMessage(slot: Slot<AdRequestPackage.Session>) {
            PopupTagSource.log(StringDecoder2.decode(byteArrayOf(), 219), StringDecoder.decode(byteArrayOf(), 131) + slot)
        }
    }

    override fun register(blocked: String, visible: Receiver<Slot<AdRequestPackage.Session>>): Boolean {
        PopupTagSource.log(StringDecoder2.decode(byteArrayOf(), 141), StringDecoder2.decode(byteArrayOf(), 236) + blocked)
        // The router is read into a local once, so the null check and the delegated call use the
        // same value.
        val router = value2
        if (router == null) {
            // With no router, the request is answered at once through the callback and then
            // reported as not registered.
            visible.accept(
                Slot(
                    AdRequestPackage.Session(blocked),
                    AdRequestPackage.ActionType.UNAVAILABLE,
                    StringDecoder2.decode(byteArrayOf(), 163)
                )
            )
            return false
        }
        return router.register(blocked, visible)
    }

    fun createEntry(adSupplier: String, user: Host, config: LifecycleOwner, viewFactory: Receiver<AdRequestPackage.Session>, interceptors: Receiver<Slot<AdRequestPackage.Session>>): Navigator? {
        val session = AdRequestPackage.Session(adSupplier, config)
        // viewFactory receives the new session before it is resolved.
        viewFactory.accept(session)
        return resolve(session, user, interceptors)
    }

    override fun resolve(
        session: AdRequestPackage.Session,
        user: Host,
        interceptors: Receiver<Slot<AdRequestPackage.Session>>
    ): Navigator? {
        PopupTagSource.log(StringDecoder.decode(byteArrayOf(), 36), StringDecoder.decode(byteArrayOf(), 204) + session)
        val router = value2
        if (router == null) {
            interceptors.accept(
                Slot(
                    session,
                    AdRequestPackage.ActionType.UNAVAILABLE,
                    StringDecoder2.decode(byteArrayOf(), 97)
                )
            )
            return null
        }
        // Wraps the caller's receiver so that the router's results also reach the global
        // interceptors through notifyListeners.
        return router.resolve(session, user, Receiver { slot -> notifyListeners(interceptors, slot) })
    }

    fun openFromActivity(
        adSupplier: String,
        activity: Activity,
        config: LifecycleOwner,
        listener: Receiver<Slot<AdRequestPackage.Session>>
    ): Navigator? {
        val session = AdRequestPackage.Session(adSupplier, config)
        return resolve(session, ActivityHost(activity), listener)
    }

    override fun indexOf(navigator: String): Int {
        PopupTagSource.log(StringDecoder.decode(byteArrayOf(), 55), StringDecoder.decode(byteArrayOf(), 181) + navigator)
        val router = value2
        // When no router is held the result is 0, which hasEntry treats as absent.
        return if (router == null) 0 else router.indexOf(navigator)
    }

    fun hasEntry(adSupplier: String): Boolean {
        // Only a positive index counts, so both a missing router (0) and an index of 0 from the
        // router give false.
        return indexOf(adSupplier) > 0
    }

    fun refresh(adSupplier: String): Boolean {
        // The receiver only logs each resulting slot, so the outcome shows only in the log and in
        // the returned flag.
        return register(adSupplier, Receiver { event ->
            postMessage(event)
        })
    }

    fun attachToView(
        adSupplier: String,
        container: ViewGroup,
        config: LifecycleOwner,
        listener: Receiver<Slot<AdRequestPackage.Session>>
    ): Navigator? {
        val session = AdRequestPackage.Session(adSupplier, config)
        return resolve(session, ViewGroupHost(container), listener)
    }

    fun resolveWithState(
        reason: String,
        displayer: Host,
        config: LifecycleOwner? = null,
        actionType: ActionType? = null,
        pages: Int = 320,
        amount: Int = 0,
        listener: Receiver<Slot<AdRequestPackage.Session>>
    ): Navigator? {
        val session = AdRequestPackage.Session(reason, config)
        // State and attempts are set after construction and before resolve, so the router sees
        // them; they default to 320 and 0.
        session.state = pages
        session.attempts = amount
        return resolve(session, displayer, listener)
    }
}
