/*
 * Maps each step of an ad request and its slot to the ActionType that the slot's listener
 * receives. Several steps share one action, so the action alone does not say which step produced
 * it.
 */
package ads.nativead.slot

import app.ui.banner.session.ActionType

/**
 * The steps that an ad request and the ad slot it fills go through, and what each step tells the
 * slot's listener (null: nothing).
 */
enum class AdCacheState(val actionType: ActionType?) {
    /**
     * IDLE, PAUSED, RESET, DESTROYED and TERMINATED carry null, so toSlotStatus gives nothing to
     * report for them.
     */
    IDLE(null),
    QUEUED(ActionType.WAITING),
    loading(ActionType.LOADING),
    /**
     * loaded, READY, PREPARED, CACHED and DELIVERED all report LOADED, so a listener cannot tell
     * them apart.
     */
    loaded(ActionType.LOADED),
    READY(ActionType.LOADED),
    PREPARED(ActionType.LOADED),
    CACHED(ActionType.LOADED),
    DELIVERED(ActionType.LOADED),
    currentPage(ActionType.currentPage),
    STARTED(ActionType.START),
    SHOWN(ActionType.SHOW),
    pageLists(ActionType.DISPLAY),
    pageSubject(ActionType.IMPRESSION),
    CLICKED(ActionType.CLICKED),
    remainingClicks(ActionType.CLICK),
    PAUSED(null),
    REWARDED(ActionType.REWARD_EARNED),
    message(ActionType.REWARD_EARNED),
    SKIPPED(ActionType.CLOSE),
    CLOSED(ActionType.CLOSED),
    DISMISSED(ActionType.DISMISSED),
    STOPPED(ActionType.FINISH),
    COMPLETED(ActionType.COMPLETED),
    FINISHED(ActionType.FINISHED),
    FAILED(ActionType.FAILED),
    /**
     * TIMEOUT and TIMED_OUT both report TIMEOUT.
     */
    TIMEOUT(ActionType.TIMEOUT),
    TIMED_OUT(ActionType.TIMEOUT),
    EXPIRED(ActionType.UNAVAILABLE),
    CANCELLED(ActionType.CANCEL),
    RESET(null),
    DESTROYED(null),
    TERMINATED(null);

    /**
     * Returns the constructor's action unchanged, so callers must handle a null result.
     */
    fun toSlotStatus(): ActionType? = actionType
}
