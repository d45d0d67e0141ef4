package app.transition.shared

/** The mode that the award dialogs and the gauge read. */
object StateController {
    var state: ModeEnum = ModeEnum.DEFAULT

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
