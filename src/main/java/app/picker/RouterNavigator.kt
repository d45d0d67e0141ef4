/*
 * Handles a route from a RouteFactory descriptor. process turns the descriptor into a spec,
 * broadcasts one event with the spec's parameter map, logs the spec's signature, then broadcasts a
 * second event with the same map. It then asks ARouter for the target, passing the spec and the
 * descriptor's enabled flag, and returns the target only if it is a Fragment2. dispatch sets up a
 * SceneLauncher with request code 17, four margins and a visible progress indicator.
 */
package app.picker

import ad.config.model.RemoteConfig
import app.databinding.internal.layout.ListenerBroadcaster
import app.device.session.ConfigProvider
import app.feed.config.Callback2
import app.lifecycle.queue.ScreenUtil
import app.route.handler.RouteFactory
import app.route.handler.RouteHandler
import app.constants.ConfigKeys
import app.scene.launch.SceneLauncher
import app.text.encoding.StringDecoder
import app.viewmodel.Fragment2
import com.alibaba.android.arouter.launcher.ARouter

class RouterNavigator(val config: RouteFactory.Descriptor) :
    RouteHandler {
    override fun process(configItem: RemoteConfig.ConfigItem, callback: Callback2): Fragment2 {
        val spec = config.toSpec()
        ListenerBroadcaster.broadcastEvent(StringDecoder.eventName(), spec.toParamMap())
        ConfigProvider.config.log((StringDecoder.logPrefix() + byteArrayOf().decodeXor(226) + spec.currentSignature() + "]"))
        ListenerBroadcaster.broadcastEvent(StringDecoder.finishEvent(), spec.toParamMap())
        val enabled = config.isEnabled
        val navigation: Any? =
            ARouter.getInstance().build(byteArrayOf().decodeXor(161))
                .withSerializable(ConfigKeys.configKey(), spec)
                .withBoolean(
                    byteArrayOf().decodeXor(26),
                    enabled
                )
                .navigation()
        // navigation() returns Any?, so a null result or a target of any other type ends in the
        // NullPointerException below rather than a cast failure.
        if (navigation is Fragment2) {
            return navigation
        }
        throw NullPointerException(byteArrayOf().decodeXor(223))
    }

    override fun dispatch(sceneLauncher: SceneLauncher) {
        sceneLauncher.setRequestCode(17)
        val screenUtil: ScreenUtil = ScreenUtil.instance
        // getMargin is called four times, and each result fills one of the four dimension slots in
        // order.
        val next = screenUtil.getMargin()
        val next2 = screenUtil.getMargin()
        val next3 = screenUtil.getMargin()
        val next4 = screenUtil.getMargin()
        sceneLauncher.setDimensions(next, next2, next3, next4)
        sceneLauncher.setShowProgress(true)
    }
}
