/*
 * Reports analytics events for the reward, red-packet, phrase and timer dialogs: every function is
 * a one-line wrapper that passes a string literal equal to its own name through report to
 * EventLogger.logEvent, and since the name is a literal copy, renaming a function leaves its event
 * name unchanged.
 */
package app.cache

import app.filescan.EventLogger

/**
 * The analytics events of the reward, red-packet, phrase and timer dialogs: each call reports one
 * event, named after the call, through EventLogger.
 */
object TaskRunner {

    /**
     * Returns the object itself, so callers asking for an instance get the same singleton that the
     * static calls use.
     */
    val instance: TaskRunner
        get() = this

    private fun report(action: String) {
        EventLogger.logEvent(action)
    }

    @JvmStatic
    fun clear() = report("clear")

    @JvmStatic
    fun markShown() = report("markShown")

    @JvmStatic
    fun notifyRefreshed() = report("notifyRefreshed")

    @JvmStatic
    fun onAwardClick() = report("onAwardClick")

    @JvmStatic
    fun onAwardShow() = report("onAwardShow")

    /**
     * onCloseClick and onCloseClicked, like onDialogShow and onDialogShown, send different event
     * names and so are counted apart.
     */
    @JvmStatic
    fun onCloseClick() = report("onCloseClick")

    @JvmStatic
    fun onCloseClicked() = report("onCloseClicked")

    @JvmStatic
    fun onConfirmClicked() = report("onConfirmClicked")

    @JvmStatic
    fun onDialogCreated() = report("onDialogCreated")

    @JvmStatic
    fun onDialogShow() = report("onDialogShow")

    @JvmStatic
    fun onDialogShown() = report("onDialogShown")

    @JvmStatic
    fun onSuccess() = report("onSuccess")

    @JvmStatic
    fun onWrongAnswer() = report("onWrongAnswer")

    @JvmStatic
    fun refresh() = report("refresh")

    @JvmStatic
    fun reportAdCloseHard() = report("reportAdCloseHard")

    @JvmStatic
    fun reportAdCloseSky() = report("reportAdCloseSky")

    @JvmStatic
    fun reportDoubleClickHard() = report("reportDoubleClickHard")

    @JvmStatic
    fun reportDoubleClickSky() = report("reportDoubleClickSky")

    @JvmStatic
    fun reportRewardSky() = report("reportRewardSky")

    @JvmStatic
    fun reportShowHard() = report("reportShowHard")

    @JvmStatic
    fun reportShowSky() = report("reportShowSky")

    @JvmStatic
    fun runTask() = report("runTask")

    @JvmStatic
    fun runTask03() = report("runTask03")

    @JvmStatic
    fun runTask29() = report("runTask29")

    @JvmStatic
    fun runTask32() = report("runTask32")

    @JvmStatic
    fun runTask43() = report("runTask43")

    @JvmStatic
    fun runTask45() = report("runTask45")

    @JvmStatic
    fun runTask48() = report("runTask48")
}
