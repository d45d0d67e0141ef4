/*
 * Returns a new BatteryChargeScreenFragment for whatever config item is passed. dispatch sets the
 * launcher to cache the screen, turn off tracking and animation, and open it in a new activity.
 */
package app.ui.config.basic

import ad.config.model.RemoteConfig
import app.battery.charge.ui.BatteryChargeScreenFragment
import app.feed.config.Callback2
import app.route.handler.RouteHandler
import app.route.handler.router.Router
import app.scene.launch.SceneLauncher
import app.viewmodel.Fragment2

class ProfileOptions(router: Router) : RouteHandler {

    override fun process(config: RemoteConfig.ConfigItem, callback: Callback2): Fragment2 {
        return BatteryChargeScreenFragment.newInstance()
    }

    override fun dispatch(launcher: SceneLauncher) {
        with(launcher) {
            setCacheEnabled(true)
            setTracking(false)
            setAnimated(false)
            setUseNewActivity(true)
        }
    }
}
