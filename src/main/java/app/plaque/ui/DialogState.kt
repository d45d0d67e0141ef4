/*
 * Holds one Dialog for a screen and serves its texts and page map. dialog must be assigned before
 * any member is used, or the lateinit access throws. The page map is built once, on first access,
 * so assigning a new dialog afterwards leaves the old pages in place. showMessage and hasMessage
 * map the same type codes 1 to 4 to the title, message, positive text and negative text.
 */
package app.plaque.ui

import app.base.ui.widget.toast.MessageToast
import app.feature.screens.home.flow.routing.handler.model.Dialog
import app.databinding.internal.layout.ListenerBroadcaster
import app.tracking.analytics.events.names.StringDecoder
import androidx.lifecycle.ViewModel

class DialogState : ViewModel() {

    lateinit var dialog: Dialog
    /**
     * Cached by lazy after the first read.
     */
    val pageMap: Map<String, String> by lazy { dialog.pages() }

    fun getPages(): Map<String, String> {
        return pageMap
    }

    fun putPage(page: String) {
        // The page string is used as the event name, and the page map is sent as its parameters.
        ListenerBroadcaster.broadcastEvent(page, getPages())
    }

    fun showMessage(type: Int) {
        val message = when (type) {
            MESSAGE_TITLE -> dialog.title()
            MESSAGE_CONTENT -> dialog.message()
            MESSAGE_OK -> dialog.positiveText()
            MESSAGE_CANCEL -> dialog.negativeText()
            else -> EMPTY
        }

        // Unknown types resolve to EMPTY; for example, type 7 shows nothing.
        if (message == null || message.isEmpty()) return

        MessageToast.show(message)
    }

    fun hasMessage(type: Int): Boolean {
        val message = when (type) {
            MESSAGE_TITLE -> dialog.title()
            MESSAGE_CONTENT -> dialog.message()
            MESSAGE_OK -> dialog.positiveText()
            MESSAGE_CANCEL -> dialog.negativeText()
            else -> EMPTY
        }

        return message != null && message.isNotEmpty()
    }

    companion object {

        /**
         * Runs once when DialogState is first initialized.
         */
        init {
            StringDecoder.prepare()
        }

        private const val MESSAGE_TITLE = 1
        private const val MESSAGE_CONTENT = 2
        private const val MESSAGE_OK = 3
        private const val MESSAGE_CANCEL = 4
        private const val EMPTY = ""
    }
}
