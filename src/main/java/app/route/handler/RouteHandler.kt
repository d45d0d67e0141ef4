package app.route.handler

import ad.config.model.RemoteConfig
import androidx.fragment.app.Fragment
import app.feed.config.Callback2
import app.scene.launch.SceneLauncher

/** Builds the page of a configured scene item and sets how its scene is launched. */
interface RouteHandler {
    /** The page that shows [item]; [callback] runs once the page is done. */
    fun process(item: RemoteConfig.ConfigItem, callback: Callback2): Fragment?

    fun dispatch(launcher: SceneLauncher)
}
