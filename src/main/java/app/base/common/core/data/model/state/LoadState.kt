package app.base.common.core.data.model.state

/** A load's state, with the cases that the switch maps name. */
enum class LoadState {
    IDLE, LOADING, SUCCESS, FAILURE
}
