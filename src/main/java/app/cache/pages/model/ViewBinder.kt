/*
 * Abstract base that stores a receiver of session slots and exposes an attached flag held in an
 * atomic boolean. Subclasses supply onAttach.
 */
package app.cache.pages.model

import android.view.View
import app.ui.banner.session.Session
import app.model5.Receiver
import app.dispatch.AdDataCallback
import java.util.concurrent.atomic.AtomicBoolean

abstract class ViewBinder {

    class Holder

    private val attached = AtomicBoolean(false)
    /**
     * Reading any lateinit property here before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var owner: AdDataCallback
    lateinit var bindings: Receiver<Slot<Session>>
    lateinit var bannerData: BannerData

    /**
     * Only the receiver is stored and replaces any earlier one.
     */
    fun bind(view: View, bindings: Receiver<Slot<Session>>) {
        this.bindings = bindings
    }

    abstract fun onAttach()

    val isAttached: Boolean
        get() = attached.get()
}
