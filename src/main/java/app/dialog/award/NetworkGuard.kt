/*
 * Shows a cached dialog fragment through a lifecycle-bound queue and passes each integer it emits
 * to the caller's listener, but only when AdConfig reports enabled; otherwise it logs an error and
 * an action message.
 */
package app.dialog.award

import android.app.Application
import app.ads.config.AdConfig
import app.dialog.R
import app.lifecycle.queue.AppContextHolder
import app.lifecycle.queue.LifecycleQueue
import app.logging.wrapper.LogWrapper
import app.transition.shared.ActionLogger
import app.ui.fragment.host.CachedDialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import app.strings.StringDecoder

class NetworkGuard(
    var owner: LifecycleOwner,
) {
    val application: Application = AppContextHolder.get()
    /**
     * Built once from the constructor's owner, so reassigning owner later does not rebind this
     * queue.
     */
    var dispatcher: LifecycleQueue = LifecycleQueue(owner)

    fun requestData(factory: CachedDialogFragment, manager: FragmentManager, tag: String, listener: (Int) -> Unit) {
        // Without a connection the dialog is not shown; the error is reported instead
        if (!AdConfig.isEnabled()) {
            newHandler().error(StringDecoder.decode(byteArrayOf(), 66))
            ActionLogger.log(application.getString(R.string.network_cnn_err))
            return
        }
        // The show call is deferred to the queue, so the listener fires only after the queue runs
        // this block.
        dispatcher.enqueue {
            factory.show2(manager, tag).subscribe {
                listener(it)
            }
        }
    }

    companion object {
        /**
         * Creates a new tag logger on every call.
         */
        private fun newHandler(): LogWrapper.TagLogger {
            return LogWrapper.getTagLogger(StringDecoder.decode(byteArrayOf(), 45))
        }
    }
}
