/*
 * Opens a picker screen for a config item and reports analytics around it. process builds one
 * parameter list from the wrapped Router and broadcasts an opening event with it. It then passes
 * the same list to a ResultHandler, which the picker receives. The handler later broadcasts start,
 * complete or error events with those parameters, so every event from one screen carries the same
 * set. dispatch sets up the launcher on its own.
 */
package app.switchmap.core

import app.databinding.internal.layout.ListenerBroadcaster.broadcastEvent
import ad.config.model.KeyValueList
import ad.config.model.RemoteConfig
import app.analytics.EventNames
import app.feed.config.Callback2
import app.model5.Receiver
import app.picker.PickerFragment
import app.route.handler.RouteHandler
import app.route.handler.router.Router
import app.scene.launch.SceneLauncher
import app.text.encoding.StringDecoder
import app.ui.banner.session.ActionType
import app.viewmodel.Fragment2

class CachedOptions(val wrappedOptions: Router) : RouteHandler {

    companion object Holder {
        // Runs when the class is loaded.
        init {
            // EventNames is loaded here once, before process or the handler ask it for any event
            // name.
            EventNames.load()
        }
    }

    override fun process(config: RemoteConfig.ConfigItem, callback: Callback2): Fragment2 {
        val params = wrappedOptions.toSpec()
        // This event fires on every process call before the picker is created, so it always comes
        // before that screen's start event.
        broadcastEvent(EventNames.eventName(), params.toParamMap())
        return PickerFragment.FACTORY.newInstance(
            StringDecoder.decode(byteArrayOf(), 25),
            ResultHandler(params)
        )
    }

    override fun dispatch(launcher: SceneLauncher) {
        with(launcher) {
            setRequestCode(80)
            setDimensions(0, 0, 0, 0)
            setShowProgress(true)
        }
    }

    private class ResultHandler(private val params: KeyValueList) : Receiver<ActionType> {

        override fun accept(action: ActionType?) {
            when (action) {
                ActionType.START -> broadcastEvent(EventNames.startEvent(), params.toParamMap())
                ActionType.COMPLETE -> broadcastEvent(EventNames.completeEvent(), params.toParamMap())
                ActionType.ERROR -> broadcastEvent(EventNames.errorEvent(), params.toParamMap())
                else -> Unit
            }
        }
    }
}
