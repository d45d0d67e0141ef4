package app.nav.host

import android.view.ViewGroup

/**
 * HostFactory - Factory for creating Host instances
 *
 * Creates a Host for a view container.
 */
object HostFactory {

    fun create(container: ViewGroup): ViewGroupHost {
        return ViewGroupHost(container)
    }

}
