package app.nav.host.api

import android.app.Activity
import android.view.ViewGroup

/**
 * Host - gives access to an Activity and the parent ViewGroup views are attached to
 *
 * Implementations: ActivityHost, ViewGroupHost
 */
interface Host {

    fun getActivity(): Activity?

    fun getParent(): ViewGroup?

    fun matches(target: Any): Boolean

    fun setTarget(target: Any)

    fun close()
}
