/*
 * Turns a config item into an animated popup fragment driven by the remote lotte style settings.
 * process reads the link, the deep link and the reopen delay from remote config. It returns null
 * when no link is set; otherwise it packs the descriptor's spec values into a popup data object
 * for AnimFragment. dispatch sets up the launcher for a cached, animated scene with zero
 * dimensions and no progress indicator.
 */
package app.ui.anim

import app.base.util.text.decode.StringDecoder
import app.feed.config.Callback2
import app.config.model.RemoteConfig
import ad.config.model.RemoteConfig as CommonConfig
import app.device.session.ConfigProvider
import app.scene.launch.SceneLauncher
import app.route.handler.RouteFactory
import app.route.handler.RouteHandler
import app.feature.screens.home.flow.routing.handler.model.Dialog as PopupData
import app.model5.Receiver
import app.security.strings.cipher.impl.StringCipher
import dispatch.ad.callback.AdCallbackDispatcher

class LabelFactory(val config: RouteFactory.Descriptor) : RouteHandler {
    companion object {
        init { StringDecoder.preload() }
    }

    override fun process(item: CommonConfig.ConfigItem, release: Callback2): AdCallbackDispatcher? {
        val adError = config.toSpec()
        val lotteStyle = RemoteConfig.config?.commonConfig?.lotteStyle
        val openDelay = lotteStyle?.reinitDelay
        // A missing config or a delay string that is not an integer, for example "abc", falls back
        // to 5.
        val adError2 = openDelay?.toIntOrNull() ?: 5

        // Absent URLs become empty strings, so the check below treats a missing link and an empty
        // link the same way.
        val linkUrl = lotteStyle?.lotteUrl ?: ""
        val deepLinkUrl = lotteStyle?.deepLinkUrl ?: ""

        // 没有链接时不展示
        if (linkUrl.isEmpty()) {
            ConfigProvider.getInstance().log(StringCipher.decrypt(byteArrayOf(), 143))
            return null
        }

        // Spec slots 1 to 4 are copied into value1 to value4; the data also carries the item's
        // close flag and the descriptor name.
        val data = PopupData(100, item.hasClose, config.name).apply {
            value1 = adError.getValueAt(1)
            value2 = adError.getValueAt(2)
            value3 = adError.getValueAt(3)
            value4 = adError.getValueAt(4)
            appId = adError.appId
            signature = adError.currentSignature()
            paramMap = adError.toParamMap()
            enabled = config.isEnabled
            this.linkUrl = linkUrl
            this.deepLinkUrl = deepLinkUrl
            this.openDelay = adError2
        }
        return AnimFragment.newInstance(data, IntegerSink)
    }

    /**
     * Given to AnimFragment as its receiver; it ignores every value it gets.
     */
    object IntegerSink: Receiver<Int> {
        override fun accept(t: Int?) {}
    }

    override fun dispatch(launcher: SceneLauncher) {
        launcher.setRequestCode(17)
        // Zero on all four sides, unlike WidgetFactory, which uses the screen margin.
        launcher.setDimensions(0, 0, 0, 0)
        launcher.setCacheEnabled(true)
        launcher.setShowProgress(false)
        launcher.setAnimated(true)
    }
}
