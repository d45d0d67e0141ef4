package app.business.feature.common.stats.event

import app.filescan.EventLogger

/** The share dialog's analytics events: each call reports one event, named after the call. */
object ShareDialogTracker {

    private fun report(action: String) {
        EventLogger.logEvent(action)
    }

    fun onDialogShown() = report("onDialogShown")

    fun onCloseClicked() = report("onCloseClicked")

    fun onConfirmClicked() = report("onConfirmClicked")

    fun onCancelClicked() = report("onCancelClicked")
}
