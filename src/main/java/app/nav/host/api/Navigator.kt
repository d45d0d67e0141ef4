package app.nav.host.api

import app.ui.card.view.ViewFactory

/**
 * Navigator - Navigation Coordinator
 *
 * Coordinates navigation operations across different Host types.
 */
interface Navigator {

    fun show(host: Host, factory: ViewFactory): Boolean

    fun transition(host: Host, start: ViewFactory, end: ViewFactory): Boolean

    fun close()
}
