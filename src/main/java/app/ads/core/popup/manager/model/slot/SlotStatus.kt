package app.ads.core.popup.manager.model.slot

import app.ui.banner.session.ActionType

/**
 * The outcomes of a placed ad that the web-draw page answers (a Slot's source, an ActionType):
 * RETAIN, the ad ran to its end; OVERFLOW, it failed.
 */
object SlotStatus {
    @JvmField val RETAIN = ActionType.SUCCESS
    @JvmField val OVERFLOW = ActionType.FAILED
}
