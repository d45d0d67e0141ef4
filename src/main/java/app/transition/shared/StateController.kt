package app.transition.shared

import app.lib.common.core.util.AwardEntry

/** The mode that the award dialogs and the gauge read. */
object StateController {
    var state: ModeEnum = ModeEnum.DEFAULT

    /** Back to the default mode. */
    fun reset() {
        state = ModeEnum.DEFAULT
    }

    /** Where the shown award came from (home, task, check-in, outside); no file in the build sets it. */
    var entry: AwardEntry? = null

    /** Runs [block] with the award's entry, when one is set. */
    fun runWithMode(block: (AwardEntry) -> Unit) {
        entry?.let(block)
    }

    private var callback: ((AwardActionType) -> Unit)? = null

    /** Sets the handler of the award that a watched reward video earns (the money-task dialog's). */
    fun setCallback(handler: (AwardActionType) -> Unit) {
        callback = handler
    }

    /** An award dialog's reward was earned by its click: its handler is told. */
    fun dispatch() {
        callback?.invoke(AwardActionType.CLICK)
    }
}
