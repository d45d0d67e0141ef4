/*
 * Acts as a route handler that never yields a page: process always throws a CodedException with
 * code 63, and dispatch only sets two launcher flags.
 */
package app.ui.task

import androidx.fragment.app.Fragment
import app.intent.util.CodedException
import app.feed.config.Callback2
import ad.config.model.RemoteConfig
import app.config.provider.DeeplinkManager
import app.route.handler.RouteFactory
import app.route.handler.RouteHandler
import app.scene.launch.SceneLauncher
import app.util.text.encoding.codec.StringDecoder2

class TaskProcessor(descriptor: RouteFactory.Descriptor) : RouteHandler {

    // This handler never builds a page: it always ends with a CodedException.
    override fun process(
        item: RemoteConfig.ConfigItem,
        callback: Callback2
    ): Fragment {
        DeeplinkManager.getLabel()
        val message = StringDecoder2.decode(byteArrayOf(), 209)
        throw CodedException(63, message)
    }

    /**
     * Turns tracking off and the progress indicator on for the scene being launched.
     */
    override fun dispatch(launcher: SceneLauncher) {
        launcher.setTracking(false)
        launcher.setShowProgress(true)
    }
}
