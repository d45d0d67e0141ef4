package app.transition.shared

/** The mode that the award dialogs and the gauge read. */
object StateController {
    var state: ModeEnum = ModeEnum.DEFAULT
}
