/*
 * Gates route requests: process resolves the request key through ResourceTable, asks isAllowed,
 * and on approval returns a PlaqueAdFragment built with the lazily created settings spec and a
 * logging StateListener. isAllowed bases its answer on PopupDispatcher and reports each decision
 * through EventReporter. On denial, or when the fragment later fails to load, the caller's
 * callback is run.
 */
package app.plaque.ui

import app.cache.pages2.PopupDispatcher
import app.cache.pages2.RequestConfig
import ad.config.model.KeyValueList
import ad.config.model.RemoteConfig
import app.feed.config.Callback2
import app.filescan.EventLogger
import app.intent.util.CodedException
import app.launch.storage.EventReporter
import app.monitor.events.ResourceTable
import app.route.handler.RouteFactory
import app.route.handler.RouteHandler
import app.scene.launch.SceneLauncher
import app.ui.banner.session.StateListener

/**
 * Handles a route request: checks whether its key is allowed, reports the decision
 * and loads the result, logging the load state events.
 */
class RequestGate(val settings: RouteFactory.Descriptor) : RouteHandler {

    /**
     * Built from the descriptor on first access, then reused by later isAllowed and process calls.
     */
    private val settingsLazy = lazy { settings.toSpec() }
    val lazySettings: KeyValueList get() = settingsLazy.value

    /**
     * Checks whether the key is allowed and reports the decision
     */
    fun isAllowed(s: String): Boolean {
        // Only this dispatcher lookup decides the result; the signature and RequestConfig lookups
        // below just feed the report.
        val allowed = PopupDispatcher.Companion.getInstance().hasEntry(s)
        val hash = lazySettings.currentSignature()

        val action = RequestConfig.getInstance().findEntry(s)
        // A key without a RequestConfig entry, or with a null type, is still reported, using a
        // fixed fallback type.
        val type = action?.type ?: oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(), 136)

        val s2 = if (allowed) oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(), 123) else oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 227)
        EventReporter.Companion.reportEvent(
            hash,
            s2, s, type, oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 179)
        )
        return allowed
    }

    override fun process(req: RemoteConfig.ConfigItem, callback: Callback2): androidx.fragment.app.Fragment {
        // Everything below uses the resolved key, not req.key: the gate, the fragment, the refresh
        // and the error message.
        val resolvedKey = ResourceTable.lookup(req.key)

        isAllowed(resolvedKey).let { allowed ->
            if (allowed) {
                val cfg = lazySettings
                // Each override calls super first so StateListener's own handling still runs
                // before the extra logging or callback.
                return PlaqueAdFragment.newInstance(resolvedKey, cfg, object : StateListener() {
                    override fun onComplete() {
                        super.onComplete()
                        EventLogger.Companion.logEventWithParams(
                            settings.name,
                            mapOf(
                                oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 150) to
                                    oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(), 55)
                            )
                        )
                    }

                    override fun onLoading() {
                        super.onLoading()
                        EventLogger.Companion.logEventWithParams(
                            settings.name,
                            mapOf(
                                oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 248) to
                                    oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 51)
                            )
                        )
                    }

                    override fun onFailure() {
                        super.onFailure()
                        // Failure is not logged; control just returns to the caller through the
                        // callback.
                        callback.run()
                    }

                    override fun onSuccess() {
                        super.onSuccess()
                        EventLogger.Companion.logEventWithParams(
                            settings.name,
                            mapOf(
                                oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(), 1) to
                                    oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(), 54)
                            )
                        )
                    }
                })
            } else {
                // The entry is refreshed and the callback runs before the exception, so the caller
                // is notified even though no fragment is returned.
                PopupDispatcher.Companion.getInstance().refresh(resolvedKey)
                callback.run()
                throw CodedException(211, resolvedKey + oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 193))
            }
        }
    }

    /**
     * Turns caching and progress display on, tracking and animation off.
     */
    override fun dispatch(launcher: SceneLauncher) {
        launcher.setCacheEnabled(true)
        launcher.setTracking(false)
        launcher.setShowProgress(true)
        launcher.setAnimated(false)
    }
}
