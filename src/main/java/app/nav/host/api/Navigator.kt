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

    // Shows the entry again in a new host (a recycled row): the pair's transition when both views are given.
    fun rebind(host: Host, first: ViewFactory?, second: ViewFactory?): Boolean =
        if (first != null && second != null) transition(host, first, second) else first != null && show(host, first)
}
