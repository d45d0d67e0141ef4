/*
 * Declares routing by prefix registration, session resolution against a host with an optional
 * navigator, and text indexing.
 */
package app.cache.pages2

import app.cache.pages.model.Slot
import app.ui.banner.session.Session
import app.nav.host.api.Host
import app.nav.host.api.Navigator
import app.model5.Receiver

interface Router {
    fun register(prefix: String, handler: Receiver<Slot<Session>>): Boolean
    /**
     * A null result means no navigator was produced.
     */
    fun resolve(page: Session, view: Host, sub: Receiver<Slot<Session>>): Navigator?
    fun indexOf(text: String): Int
}
