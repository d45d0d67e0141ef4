package app.ui.dialog

import app.ui.banner.session.ActionType

// No ad event needs handling while the loading dialog is shown.
val ResultCallback: (ActionType) -> Unit = { callbackType ->
    when (callbackType) {
        ActionType.UNKOWN -> {
        }

        ActionType.FAILED -> {
        }

        ActionType.WAITING -> {}

        ActionType.SHOWING -> {}

        ActionType.CLICKED -> {}

        ActionType.IMPRESSED -> {
        }

        ActionType.CLOSEED -> {
        }

        ActionType.COMPLETED -> {

        }

        ActionType.LOADED -> {

        }

        else -> {}
    }
}
