package app.editor.photo.common.stats.event

import app.filescan.EventLogger

/**
 * The analytics events of the photo loading dialog (LoadingFragment): each call reports one event,
 * named after the call, through EventLogger, as TaskRunner does.
 */
object EventReporter {

    private fun report(action: String) {
        EventLogger.logEvent(action)
    }

    fun onLoadingShown() = report("onLoadingShown")

    fun onLoadingCloseClicked() = report("onLoadingCloseClicked")

    fun onExitDialogShown() = report("onExitDialogShown")

    fun onExitConfirmed() = report("onExitConfirmed")

    fun onExitCanceled() = report("onExitCanceled")
}
