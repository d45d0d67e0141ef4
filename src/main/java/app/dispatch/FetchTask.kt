/*
 * Runs one session's work as a LifecycleWorker, handing the actual showing to the owner of a
 * lazily built TaskImpl. doCreate starts that task, and performStart checks the owner, the channel
 * host and a host match on this object's string before delegating to show. The task reports state
 * changes back through updateState, which passes them to the callback as a Slot. close unregisters
 * the session label from AdNetwork and stops the task.
 */
package app.dispatch

import ad.manager.core.AdNetwork
import app.cache.pages.model.Slot
import app.cache.pages2.PopupTagSource
import app.model5.Receiver
import app.task.state.BaseTask
import app.ui.banner.session.ActionInfo
import app.ui.banner.session.Session
import ads.nativead.slot.AdCacheState
import app.util.StringDecoder.codec.ByteStringDecoder.StringDecoder
import app.util.StringDecoder.codec.ByteStringDecoder.StringDecoder2

class FetchTask(private val request: Session, private val sessionKey: ActionInfo, private val callback: Receiver<Slot<Session>>) :
    LifecycleWorker(request.callback) {

    private val tag: String = "${StringDecoder2.decode(byteArrayOf(), 240)}${sessionKey.label}]"

    /**
     * Built on first access to callbacks; its state listener routes every change into updateState.
     */
    private val stateHolder = lazy { app.task.state.TaskImpl(request, sessionKey) { state, reason -> updateState(state, reason) } }

    override val callbacks: BaseTask
        get() = stateHolder.value

    override fun updateState(state: AdCacheState, whereRunning: String) {
        super.updateState(state, whereRunning)
        // A state with no actionType is still recorded by super but never reaches the callback.
        val sessionState = state.actionType ?: return
        callback.accept(Slot(request, sessionState, whereRunning))
    }

    override fun close() {
        super.close()
        AdNetwork.instance.unregister(sessionKey.label, null)
        callbacks.stop()
    }

    override fun performStart(): Boolean {
        PopupTagSource.instance.log(tag, StringDecoder2.decode(byteArrayOf(), 119))
        // A missing owner or host, or a failed host match, logs and returns false rather than
        // throwing.
        val supplier = callbacks.owner ?: return false.also {
            PopupTagSource.instance.log(tag, StringDecoder.decode(byteArrayOf(), 35))
        }
        val receiver = channel.host ?: return false.also {
            PopupTagSource.instance.log(tag, StringDecoder2.decode(byteArrayOf(), 196))
        }
        if (!receiver.matches(this.toString())) {
            PopupTagSource.instance.log(tag, StringDecoder.decode(byteArrayOf(), 224))
            return false
        }
        // The cancellation check comes after the other checks, so a cancelled task with no owner
        // returns false instead of throwing.
        if (callbacks.isCancelled)
            throw Exception(StringDecoder.decode(byteArrayOf(), 165))
        return supplier.show(sessionKey.label, channel, source, sink, callbacks)
    }


    override fun doCreate() {
        PopupTagSource.instance.log(tag, StringDecoder.decode(byteArrayOf(), 23))
        callbacks.start()
    }
}
