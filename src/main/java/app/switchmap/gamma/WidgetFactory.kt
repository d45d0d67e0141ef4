/*
 * Routes a config item to a splash screen whose user actions are reported as events. process
 * builds the fragment from a path and tag taken from the decoder and hands it two receivers. The
 * inline receiver broadcasts events that carry the descriptor's parameter map, while StatusLogger
 * only writes log entries. dispatch then sets up the scene launcher with a request code, equal
 * margins on every side and a visible progress indicator.
 */
package app.switchmap.gamma

import app.lifecycle.queue.ScreenUtil
import app.base.util.text.decode.StringDecoder
import app.feed.config.Callback2
import app.databinding.internal.layout.ListenerBroadcaster
import ad.config.model.RemoteConfig as CommonConfig
import app.scene.launch.SceneLauncher
import app.route.handler.RouteFactory
import app.route.handler.RouteHandler
import app.ui.banner.session.ActionType
import app.model5.Receiver
import dispatch.ad.callback.AdCallbackDispatcher

class WidgetFactory(val config: RouteFactory.Descriptor) : RouteHandler {
    companion object {
        /**
         * Runs once when the class is first loaded, so the decoder is warmed up before any process
         * call reads from it.
         */
        init { StringDecoder.warmUp() }
    }

    override fun process(item: CommonConfig.ConfigItem, release: Callback2): AdCallbackDispatcher? {
        val adCallback = StringDecoder
        val adCallbackDispatcher = adCallback.tag()
        // The spec is built once per process call and captured by the receiver below, but its
        // parameter map is rebuilt for each broadcast.
        val adError2 = config.toSpec()
        val sharedManager = SplashFragment.create(adCallback.path(), adCallbackDispatcher,
            Receiver<ActionType> { errCode: ActionType? ->
                errCode?.apply {
                    when (this) {
                        ActionType.DISPLAY -> ListenerBroadcaster.broadcastEvent(StringDecoder.pageViewEvent(), adError2.toParamMap())
                        // A click fans out into three broadcasts in start, end, error order, each
                        // carrying the same spec parameters.
                        ActionType.CLICK -> {
                            ListenerBroadcaster.broadcastEvent(StringDecoder.startEvent(), adError2.toParamMap())
                            ListenerBroadcaster.broadcastEvent(StringDecoder.endEvent(), adError2.toParamMap())
                            ListenerBroadcaster.broadcastEvent(StringDecoder.errorEvent(), adError2.toParamMap())
                        }
                        ActionType.EXIT ->
                            ListenerBroadcaster.broadcastEvent(StringDecoder.closeEvent(), adError2.toParamMap())
                        else -> {}
                    }
                }
            },
            StatusLogger)
        return sharedManager
    }

    object StatusLogger: Receiver<ActionType> {
        override fun accept(action: ActionType?) {
            action?.apply {
                when (this) {
                    ActionType.DISPLAY-> ListenerBroadcaster.logEvent(StringDecoder.showEvent())
                    // Clicks are logged with the hide event; any other action, or a null one, logs
                    // nothing.
                    ActionType.CLICK -> ListenerBroadcaster.logEvent(StringDecoder.hideEvent())
                    else -> {}
                }
            }
        }
    }

    override fun dispatch(launcher: SceneLauncher) {
        launcher.setRequestCode(17)
        ScreenUtil.instance.apply {
            // The same margin value from ScreenUtil is applied to all four sides.
            launcher.setDimensions(getMargin(), getMargin(), getMargin(), getMargin())
        }
        launcher.setShowProgress(true)
    }
}
