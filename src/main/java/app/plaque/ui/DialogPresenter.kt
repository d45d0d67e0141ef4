/*
 * Builds a Dialog model from the route descriptor's spec and the config item, then hands it to
 * TaskFragment.subscribe. A DialogCloseHandler is attached to the dialog's result and runs the
 * caller's callback on a non-positive result. The spec is read by fixed positions 1 to 4 for the
 * title, message, positive text and negative text, so the descriptor must place those texts there.
 * dispatch sets launcher flags on its own.
 */
package app.plaque.ui

import app.model5.Receiver
import app.scene.launch.SceneLauncher
import app.route.handler.RouteHandler
import app.feature.screens.home.flow.routing.handler.descriptor.RouteDescriptor
import app.feature.screens.home.flow.routing.handler.model.Dialog
import app.feed.config.Callback2
import ad.config.model.RemoteConfig
import androidx.fragment.app.Fragment

class DialogPresenter(val descriptor: RouteDescriptor) : RouteHandler {

    override fun process(item: RemoteConfig.ConfigItem, callback: Callback2): Fragment {
        val spec = descriptor.toSpec()
        // Takes the fixed request code, the item's close flag and the descriptor name.
        val dialog = Dialog(
            REQUEST_CODE,
            item.hasClose(),
            descriptor.name
        )
        dialog.setTitle(spec.getValueAt(INDEX_TITLE))
        dialog.setMessage(spec.getValueAt(INDEX_MESSAGE))
        dialog.setPositiveText(spec.getValueAt(INDEX_OK))
        dialog.setNegativeText(spec.getValueAt(INDEX_CANCEL))
        dialog.setAppId(spec.getAppId())
        dialog.setSignature(spec.getSignature())
        dialog.setParams(spec.toParamMap())
        dialog.setEnabled(descriptor.isEnabled())

        // Whatever TaskFragment returns is the fragment this route shows.
        return TaskFragment.subscribe(dialog, DialogCloseHandler(callback))
    }

    override fun dispatch(params: SceneLauncher) {
        params.setCacheEnabled(true)
        params.setTracking(false)
        params.setShowProgress(true)
        params.setAnimated(false)
    }

    // Runs the callback once the dialog reports a non-positive result
    class DialogCloseHandler(private val callback: Callback2) : Receiver<Int> {

        override fun accept(`object`: Int) {
            // Results such as 0 or -1 run the callback; 1 or higher is ignored.
            if (`object` <= 0)
                callback.run()
        }
    }

    companion object {
        /**
         * Positions in the spec that process reads; position 0 is not read here.
         */
        private const val INDEX_TITLE = 1
        private const val INDEX_MESSAGE = 2
        private const val INDEX_OK = 3
        private const val INDEX_CANCEL = 4

        private const val REQUEST_CODE = 100
    }
}
