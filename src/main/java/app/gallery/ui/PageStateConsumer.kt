/*
 * Turns session slots into a plain callback that fires only when the slot's source is LOADED or
 * ERROR.
 */
package app.gallery.ui

import app.cache.pages.model.Slot
import app.ui.banner.session.ActionType
import app.ui.banner.session.Session
import app.model5.Receiver

class PageStateConsumer(private val callback: () -> Unit) : Receiver<Slot<Session>> {

    override fun accept(slot: Slot<Session>) {
        // Both outcomes end up in the same callback, so the receiver cannot tell success from
        // failure; any other source is ignored.
        when (slot.source) {
            ActionType.LOADED  -> callback()
            ActionType.ERROR   -> callback()
            else               -> Unit
        }
    }
}
