/*
 * Turns each screen action into one analytics event. Every public method passes its own name, as a
 * fixed string, to report, which logs that name through EventLogger with no parameters. The
 * methods hold no state and take no arguments, so an event says only that the action happened, not
 * which item, tab or key. AppConfig is an empty nested object with no members.
 */
package app.actions.runner

import app.filescan.EventLogger

/**
 * The analytics events of the photo, camera, gallery and background screens: each action reports
 * one event, named after the action, through EventLogger.
 */
object ActionRunner {

    /** Reached as a statement by the file list before it opens an image. */
    object AppConfig

    /**
     * The single path to EventLogger, so a change to how events are logged here applies to every
     * action at once.
     */
    private fun report(action: String) {
        EventLogger.logEvent(action)
    }

    @JvmStatic
    fun onAction() = report("onAction")

    /**
     * onBackButtonClick, onBackClick and onBackClicked log three distinct event names, so
     * analytics sees them as separate events.
     */
    @JvmStatic
    fun onBackButtonClick() = report("onBackButtonClick")

    @JvmStatic
    fun onBackClick() = report("onBackClick")

    @JvmStatic
    fun onBackClicked() = report("onBackClicked")

    @JvmStatic
    fun onBgItemClick() = report("onBgItemClick")

    @JvmStatic
    fun onCancelClick() = report("onCancelClick")

    @JvmStatic
    fun onCategoryChanged() = report("onCategoryChanged")

    @JvmStatic
    fun onCloseButtonClick() = report("onCloseButtonClick")

    @JvmStatic
    fun onCloseClicked() = report("onCloseClicked")

    @JvmStatic
    fun onContinueEditClick() = report("onContinueEditClick")

    @JvmStatic
    fun onDrawClick() = report("onDrawClick")

    @JvmStatic
    fun onEditBackClick() = report("onEditBackClick")

    @JvmStatic
    fun onFlashButtonClick() = report("onFlashButtonClick")

    @JvmStatic
    fun onGalleryButtonClick() = report("onGalleryButtonClick")

    @JvmStatic
    fun onGalleryResume() = report("onGalleryResume")

    @JvmStatic
    fun onGenderItemClick() = report("onGenderItemClick")

    @JvmStatic
    fun onItemClicked() = report("onItemClicked")

    @JvmStatic
    fun onMenuClick() = report("onMenuClick")

    @JvmStatic
    fun onModelTabSelected() = report("onModelTabSelected")

    @JvmStatic
    fun onNextClick() = report("onNextClick")

    @JvmStatic
    fun onOptionClick() = report("onOptionClick")

    @JvmStatic
    fun onPageResume() = report("onPageResume")

    @JvmStatic
    fun onPageShown() = report("onPageShown")

    /**
     * Denied, granted and result are distinct event names, and none of them carries the permission
     * that was asked for.
     */
    @JvmStatic
    fun onPermissionDenied() = report("onPermissionDenied")

    @JvmStatic
    fun onPermissionGranted() = report("onPermissionGranted")

    @JvmStatic
    fun onPermissionResult() = report("onPermissionResult")

    @JvmStatic
    fun onPhotoTabSelected() = report("onPhotoTabSelected")

    @JvmStatic
    fun onResultBackClick() = report("onResultBackClick")

    @JvmStatic
    fun onSaveClick() = report("onSaveClick")

    @JvmStatic
    fun onSaveStart() = report("onSaveStart")

    @JvmStatic
    fun onShutterButtonClick() = report("onShutterButtonClick")

    @JvmStatic
    fun onSwitchButtonClick() = report("onSwitchButtonClick")

    @JvmStatic
    fun onTabClick() = report("onTabClick")

    @JvmStatic
    fun onTabSelected() = report("onTabSelected")

    @JvmStatic
    fun onTipShown() = report("onTipShown")

    @JvmStatic
    fun onUseClick() = report("onUseClick")

    @JvmStatic
    fun onViewInflated() = report("onViewInflated")

    @JvmStatic
    fun onViewsInit() = report("onViewsInit")

    @JvmStatic
    fun runConfirmAction() = report("runConfirmAction")

    /**
     * The logged name is the string literal, not the function's name. Renaming a method here
     * leaves the event name unchanged unless the string is edited too.
     */
    @JvmStatic
    fun runKey() = report("runKey")

    @JvmStatic
    fun runKey104A() = report("runKey104A")

    @JvmStatic
    fun runKey104C() = report("runKey104C")

    @JvmStatic
    fun runKey13() = report("runKey13")

    @JvmStatic
    fun runKey146() = report("runKey146")

    @JvmStatic
    fun runKey149() = report("runKey149")

    @JvmStatic
    fun runKey177() = report("runKey177")

    @JvmStatic
    fun runKey217A() = report("runKey217A")

    @JvmStatic
    fun runKey236() = report("runKey236")

    @JvmStatic
    fun runKey27() = report("runKey27")

    @JvmStatic
    fun runKey37() = report("runKey37")

    @JvmStatic
    fun runKey54() = report("runKey54")

    @JvmStatic
    fun runKey77() = report("runKey77")

    @JvmStatic
    fun runKey83() = report("runKey83")

    @JvmStatic
    fun runKey8B() = report("runKey8B")

    @JvmStatic
    fun runKey90A() = report("runKey90A")

    /**
     * The OnClose, OnDetail, OnResume and OnSave variants follow the same rule: one fixed event
     * name per method.
     */
    @JvmStatic
    fun runKeyOnClose() = report("runKeyOnClose")

    @JvmStatic
    fun runKeyOnDetail() = report("runKeyOnDetail")

    @JvmStatic
    fun runKeyOnResume() = report("runKeyOnResume")

    @JvmStatic
    fun runKeyOnSave() = report("runKeyOnSave")

    @JvmStatic
    fun runNeutralAction() = report("runNeutralAction")

    @JvmStatic
    fun runResetAction() = report("runResetAction")

    /**
     * A new event needs a new method that passes its own new string to report.
     */
    @JvmStatic
    fun runSaveAction() = report("runSaveAction")
}
