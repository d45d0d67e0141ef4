/*
 * Abstract timed task that passes callback events to applyState and holds the native ad slot it
 * currently owns. setOwner records the slot. For a non-null slot it also clears pending work and
 * copies kind's request into the slot's loader. halt clears pending work and the slot's contents
 * but keeps the reference.
 */
package app.task.state

import app.cache.pages2.PopupTagSource
import app.ui.banner.session.ActionInfo
import app.ui.banner.session.Session
import app.config.helper.RequestHelper
import app.ads.core.engine.slot.AdCallbackDispatcher
import ads.nativead.slot.NativeAdSlot
import app.ads.core.engine.task.base.TimedTask
import app.text.codec.strings.decoder.StringDecoder
import app.text.codec.strings.decoder.StringDecoder2

abstract class BaseTask : TimedTask, Stateful {

    abstract val kind: Session

    abstract val actionInfo: ActionInfo

    var owner: NativeAdSlot? = null
        private set

    /**
     * TimedTask receives only the label of actionInfo.
     */
    constructor(kind: Session, actionInfo: ActionInfo) : super(actionInfo.label)

    override fun transition(event: AdCallbackDispatcher, reason: String) {
        applyState(event, reason)
    }

    override val context: ActionInfo
        get() = actionInfo

    /** Clears pending work and the current slot. */
    open fun halt() {
        clearPending()
        val slot = owner
        slot?.clear()
    }

    override fun onTimeout() {
        super.onTimeout()
        // Runs the base timeout handling first, then logs.
        logTimeout(StringDecoder2.decode(byteArrayOf(), 24))
    }

    override fun currentEntry(): NativeAdSlot? = owner

    /**
     * Passing null only detaches the slot, and pending work stays as it is.
     */
    override fun setOwner(owner: NativeAdSlot?) {
        PopupTagSource.instance.log(StringDecoder.decode(byteArrayOf(), 119), StringDecoder.decode(byteArrayOf(), 49) + owner?.adType)
        this.owner = owner
        if (owner != null) {
            clearPending()
            RequestHelper.copyRequestTo(owner.loader, kind)
        }
    }

    companion object {
        // Decoded once when the class is loaded; the result is not kept.
        init {
            StringDecoder2.decode(byteArrayOf(), 248)
        }
    }
}
