package app.picker

import ad.config.model.RemoteConfig
import app.databinding.internal.layout.ListenerBroadcaster
import app.device.session.ConfigProvider
import app.feed.config.Callback2
import app.lifecycle.queue.ScreenUtil
import app.route.handler.RouteFactory
import app.route.handler.RouteHandler
import app.scene.launch.SceneConfig
import app.scene.launch.SceneLauncher
import app.text.encoding.StringDecoder
import app.viewmodel.Fragment2

class RouterNavigator(val config: RouteFactory.Descriptor) :
    RouteHandler {
    override fun process(configItem: RemoteConfig.ConfigItem, callback: Callback2): Fragment2 {
        val spec = config.toSpec()
        ListenerBroadcaster.broadcastEvent(StringDecoder.eventName(), spec.toParamMap())
        ConfigProvider.config.log((StringDecoder.logPrefix() + byteArrayOf().decodeXor(226) + spec.signature + "]"))
        ListenerBroadcaster.broadcastEvent(StringDecoder.finishEvent(), spec.toParamMap())
        val enabled = config.source.isEnabled
        val navigation: Any? =
            DelegateFactory.delegate().buildString(byteArrayOf().decodeXor(161))
                .withSerializable(SceneConfig.ConfigKeys.configKey(), spec)
                .withBoolean(
                    byteArrayOf().decodeXor(26),
                    enabled
                )
                .navigation()
        if (navigation is Fragment2) {
            return navigation
        }
        throw NullPointerException(byteArrayOf().decodeXor(223))
    }

    override fun dispatch(sceneLauncher: SceneLauncher) {
        sceneLauncher.setRequestCode(17)
        val screenUtil: ScreenUtil = ScreenUtil.getInstance()
        val next = screenUtil.margin
        val next2 = screenUtil.margin
        val next3 = screenUtil.margin
        val next4 = screenUtil.margin
        sceneLauncher.setDimensions(next, next2, next3, next4)
        sceneLauncher.setShowProgress(true)
    }
}
