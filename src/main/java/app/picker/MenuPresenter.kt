/*
 * Turns a route descriptor into a picker screen and reports what the user picks from it. process
 * converts the descriptor into a key-value spec, broadcasts an event carrying the spec's
 * parameters, and returns a picker fragment wired to an ActionConsumer that holds the same spec.
 * When an action is chosen, the consumer broadcasts a per-action event with those parameters.
 * dispatch only configures the scene launcher and shares no state with process.
 */
package app.picker

import app.model5.Receiver
import app.ui.banner.session.ActionType
import app.scene.launch.SceneLauncher
import app.device.session.ConfigProvider
import app.route.handler.RouteHandler
import app.feature.screens.home.flow.routing.handler.descriptor.RouteDescriptor
import app.feed.config.Callback2
import app.databinding.internal.layout.ListenerBroadcaster
import ad.config.model.KeyValueList
import ad.config.model.RemoteConfig
import app.protection.strings.codec.impl.StringCipher
import app.lifecycle.queue.ScreenUtil
import app.tracking.analytics.events.names.StringDecoder
import androidx.fragment.app.Fragment

class MenuPresenter(val descriptor: RouteDescriptor) : RouteHandler {

    override fun process(item: RemoteConfig.ConfigItem, callback: Callback2): Fragment {
        val spec = descriptor.toSpec()

        // Sent on every process call with the spec's full parameter map, before the fragment is
        // created.
        ListenerBroadcaster.broadcastEvent(StringDecoder.getEventName(), spec.toParamMap())

        return PickerFragment.FACTORY.newInstance(StringDecoder.getActions(), ActionConsumer(spec))
    }

    override fun dispatch(params: SceneLauncher) {
        params.setRequestCode(17)
        // All four margins use the same ScreenUtil value.
        params.setDimensions(
            ScreenUtil.getMargin(), ScreenUtil.getMargin(), ScreenUtil.getMargin(), ScreenUtil.getMargin()
        )
        params.setShowProgress(true)
    }

    // Reports the chosen menu action as the matching event
    class ActionConsumer(private val spec: KeyValueList) : Receiver<ActionType> {

        override fun accept(`object`: ActionType?) {
            ConfigProvider.getLogger().log(StringCipher.decrypt(byteArrayOf(), 205) + `object`)
            // A null action, or any value other than the three listed, sends no event.
            when (`object`) {
                ActionType.FIRST -> ListenerBroadcaster.broadcastEvent(StringDecoder.getEventA(), spec.toParamMap())
                ActionType.SECOND -> ListenerBroadcaster.broadcastEvent(StringDecoder.getEventB(), spec.toParamMap())
                ActionType.THIRD -> ListenerBroadcaster.broadcastEvent(StringDecoder.getEventC(), spec.toParamMap())
                else -> Unit
            }
        }
    }

    companion object {

        /**
         * Runs once when the class is initialized, so the decoder is prepared before process reads
         * event names.
         */
        init {
            StringDecoder.initialize()
        }
    }

}
