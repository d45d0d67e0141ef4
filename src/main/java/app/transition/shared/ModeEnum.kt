package app.transition.shared

/** The mode that StateController holds: the award dialogs' sky/hard modes and the gauge's modes. */
enum class ModeEnum {
    DEFAULT, MODE_SKY, MODE_HARD, NORMAL, AUTO, MANUAL, TIMED, LOOP, COUNT
}
