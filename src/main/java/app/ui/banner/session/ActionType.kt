package app.ui.banner.session

/**
 * What happened to an ad, dialog or page: the value that Slot carries as its source and that the
 * Receiver<ActionType> callbacks switch on.
 */
enum class ActionType {
    UNKOWN, WAITING, LOADING, LOADED, SHOW, SHOWING, DISPLAY, IMAGE, IMPRESSION, IMPRESSED,
    START, SUCCESS, COMPLETE, COMPLETED, FINISH, FINISHED,
    CLICK, CLICKED, CLICK_CLICK, CLICK_CLOSE, CONFIRM, CANCEL, BACK, EXIT,
    CLOSE, CLOSED, CLOSEED, DISMISS, DISMISSED, HIDE, GONE,
    ERROR, FAILED, FAILURE, TIMEOUT, UNAVAILABLE, AD_CLOSE, AD_ERROR, REWARD_EARNED,
    DISPATCH, REFRESH, CLEAR, PURCHASE, UNBIND, TRANSITION_START, TRANSITION_END,
    FIRST, SECOND, THIRD, FOURTH, Search, Open,
    previousPage, currentPage, notFound
}
