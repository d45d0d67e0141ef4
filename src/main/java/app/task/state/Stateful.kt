/*
 * Contract for event-driven tasks: transition delivers callback events, with the reason defaulting
 * to empty, while setOwner and currentEntry manage a native slot.
 */
package app.task.state

import app.ui.banner.session.ActionInfo
import app.ads.core.engine.slot.AdCallbackDispatcher
import ads.nativead.slot.NativeAdSlot

/**
 * Stateful item that reacts to callback events.
 */
interface Stateful {
    val count: Int

    fun transition(event: AdCallbackDispatcher, reason: String = "")

    fun start()

    val level: Int

    val context: ActionInfo

    fun setOwner(owner: NativeAdSlot?)

    fun currentEntry(): NativeAdSlot?
}
