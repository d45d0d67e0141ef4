/*
 * Turns a remote config item into a popup fragment. The config key is mapped to a scene id; a
 * non-negative id leads to a PopupData built from the descriptor's spec, which is handed to
 * StepFragment.imageAnalysis.dispatchPopup. Any other id is logged and null is returned. dispatch
 * applies fixed launcher settings separately, without reference to any config item.
 */
package app.core.feature.home.ui.route.handler.popup

import app.feed.config.Callback2 as Callback
import ad.config.model.RemoteConfig
import app.scene.launch.SceneLauncher
import app.device.session.ConfigProvider
import app.route.handler.RouteFactory
import app.route.handler.RouteHandler
import app.ad.delay.StepFragment
import app.shortcut.task.PopupScenesManager
import app.battery.BatteryTracker
import androidx.fragment.app.Fragment

class PopupRouteHandler(
    val descriptor: RouteFactory.Descriptor
) : RouteHandler {

    override fun process(configItem: RemoteConfig.ConfigItem, callback: Callback): Fragment? {
        val spec = descriptor.toSpec()
        // Some keys resolve through PopupScenesManager or BatteryTracker, so the same key can give
        // different ids across calls.
        val routeId = routeIdOf(configItem.key)

        when {
            // Zero counts as a valid id. Only negative values are rejected, such as the -1 default
            // or a negative top scene id.
            routeId >= 0 -> {
                // hasClose becomes the remote flag, so together with the descriptor name it forms
                // part of the popup's identity.
                val popupData = PopupData(routeId, configItem.hasClose, descriptor.name)
                // Spec positions 1 to 4 supply the link, title, icon and content in that order.
                popupData.link = spec.getValueAt(1)
                popupData.title = spec.getValueAt(2)
                popupData.icon = spec.getValueAt(3)
                popupData.content = spec.getValueAt(4)
                popupData.appId = spec.appId
                popupData.signature = spec.currentSignature()
                popupData.extraParams = spec.toParamMap()
                popupData.enabled = descriptor.isEnabled
                return StepFragment.imageAnalysis.dispatchPopup(popupData)
            }
            else -> {
                ConfigProvider.createConfig().log(oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 186) + routeId + oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 159))
            }
        }
        // Reached only on the unmatched branch. A matched id returns whatever dispatchPopup
        // returns, which may itself be null.
        return null
    }

    // Maps a config key to a scene id; -1 when the key is not known.
    fun routeIdOf(key: String): Int {
        return when (key) {
            oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(), 62) -> 25
            oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 56) -> 23
            // This key, and the one two lines down, take whatever scene is currently on top in
            // PopupScenesManager rather than a fixed id.
            oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(), 208) -> PopupScenesManager.instance.getTopSceneId()
            oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 52) -> 26
            oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 236) -> PopupScenesManager.instance.getTopSceneId()
            oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(), 195) -> 15
            oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 161) -> 20
            // A charging state of exactly 1 gives 13. Any other value gives 14.
            oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 38) -> if (BatteryTracker.state.charging != 1) 14 else 13
            oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 216) -> 21
            // This key always resolves to 17, after getSceneConfig(17) is called.
            oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(), 247) -> {
                val popupConfigKey = (BatteryTracker.state.level / 10)
                PopupScenesManager.instance.getSceneConfig(17)
                17
            }

            else -> -1
        }
    }

    /**
     * Applies the same fixed settings on every call.
     */
    override fun dispatch(launcher: SceneLauncher) {
        launcher.setRequestCode(17)
        launcher.setDimensions(0, 0, 0, 0)
        launcher.setCacheEnabled(true)
        launcher.setShowProgress(false)
        launcher.setAnimated(true)
    }
}
