package app.ui.common.dialog.level

/** How a multi-level award picks its level: in order, or at random (the switch maps' cases). */
enum class MultiLevel {
    NORMAL, RANDOM
}
