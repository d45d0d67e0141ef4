package app.cache

import app.filescan.EventLogger

/**
 * The analytics events of the award dialog (AwardFragment): each call reports one event, named
 * after the call, through EventLogger, as TaskRunner does.
 */
object AwardTracker {

    private fun report(action: String) {
        EventLogger.logEvent(action)
    }

    fun runTask11() = report("runTask11")

    fun runTask15() = report("runTask15")

    fun runTask17() = report("runTask17")

    fun runTask30() = report("runTask30")

    fun runTask42() = report("runTask42")

    fun trackCloseClick() = report("trackCloseClick")

    fun trackHomeCloseClick() = report("trackHomeCloseClick")

    fun trackTaskCloseClick() = report("trackTaskCloseClick")

    fun trackCheckInCloseClick() = report("trackCheckInCloseClick")

    fun trackHomeButtonClick() = report("trackHomeButtonClick")

    fun trackTaskButtonClick() = report("trackTaskButtonClick")

    fun trackCheckInButtonClick() = report("trackCheckInButtonClick")
}
