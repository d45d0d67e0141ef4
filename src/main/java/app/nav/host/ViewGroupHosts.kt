package app.nav.host

import android.view.ViewGroup

/** The host that shows entries inside this container. */
val ViewGroup.viewGroup: ViewGroupHost
    get() = HostFactory.create(this)
