/*
 * Concrete task that reports its state changes to a PairConsumer. start begins the timer from
 * kind.timestamp and requeues the task with EventDispatcher. halt undoes this by cancelling
 * dispatch and the slot's load. setCurrentType turns loaded and message events into a slot lookup
 * through resolveOwner and passes every other event straight to the consumer. resolveOwner reports
 * loaded when a slot is owned or comes from AdCache, and FAILED otherwise. Attaching a slot
 * through setOwner also marks it ready.
 */
package app.task.state

import app.model5.PairConsumer
import app.cache.pages2.PopupTagSource
import app.ui.banner.session.ActionInfo
import app.ui.banner.session.Session
import app.ads.core.engine.slot.AdCallbackDispatcher
import ads.nativead.slot.NativeAdSlot
import app.ads.cache.AdCache
import app.dispatch2.EventDispatcher
import ad.manager.core.AdNetwork
import app.text.codec.strings.decoder.StringDecoder
import app.text.codec.strings.decoder.StringDecoder2

/**
 * Task that reports its state changes to the given [PairConsumer].
 */
class TaskImpl : BaseTask {

    override val kind: Session

    override val actionInfo: ActionInfo

    private val consumer: PairConsumer<AdCallbackDispatcher, String>
    private val tag2: String

    constructor(kind: Session, actionInfo: ActionInfo, consumer: PairConsumer<AdCallbackDispatcher, String>) : super(kind, actionInfo) {
        this.kind = kind
        this.actionInfo = actionInfo
        this.consumer = consumer
        // Log tag for this task, ending with the action label and a closing bracket.
        tag2 = StringDecoder2.decode(byteArrayOf(), 108) + this.actionInfo.label + "]"
    }

    /**
     * count and level read kind.state and kind.attempts directly, so they change whenever kind
     * does.
     */
    override val count: Int
        get() = kind.state

    override val level: Int
        get() = kind.attempts

    /**
     * 启动任务：按 kind 的时间戳开始计时，并交给调度器。
     */
    override fun start() {
        startTimer(kind.timestamp)
        EventDispatcher.instance().requeue(this)
    }

    /**
     * super.halt leaves owner set, so the loader of that same slot can still be cancelled here
     * after dispatch is cancelled.
     */
    override fun halt() {
        super.halt()
        clearPending()
        EventDispatcher.instance().cancel(this)
        val slot = owner
        if (slot != null) {
            AdNetwork.instance().cancelLoad(slot.loader)
        }
    }

    /**
     * 查找当前或缓存中的广告位，并把 loaded / failed 回报给 consumer。
     */
    fun resolveOwner(event: AdCallbackDispatcher) {
        // With an owned slot the consumer gets loaded with an empty message. With no owner, a slot
        // from AdCache is attached through setOwner and also reports loaded. If the cache yields
        // null the consumer gets FAILED, and the message stays empty for a message event.
        var suc = true
        var msg = ""
        var entry = owner
        if (entry == null) {
            entry = AdCache.instance.getOrLoadSlot(actionInfo)
            if (entry == null) {
                if (event != AdCallbackDispatcher.message) {
                    msg = (StringDecoder.decode(byteArrayOf(), 29) +
                            actionInfo.label) +
                            StringDecoder.decode(byteArrayOf(), 163)
                }
                suc = false
            } else {
                setOwner(entry)
            }
        }
        PopupTagSource.instance.log(
            tag2,
            (StringDecoder2.decode(byteArrayOf(), 36) +
                    suc +
                    StringDecoder.decode(byteArrayOf(), 102)) +
                    msg
        )
        if (suc) {
            consumer.accept(AdCallbackDispatcher.loaded, msg)
        } else {
            consumer.accept(AdCallbackDispatcher.FAILED, msg)
        }
    }

    /**
     * loaded 与 message 事件先查找广告位再回报，其余事件直接交给 consumer。
     */
    override fun setCurrentType(event: AdCallbackDispatcher, reason: String) {
        PopupTagSource.instance.log(tag2,
            StringDecoder.decode(byteArrayOf(), 233) +
                    event +
                    StringDecoder.decode(byteArrayOf(), 237) +
                    reason
        )
        // Only these two events need a slot, so both are rewritten to loaded or FAILED and never
        // reach the consumer unchanged.
        if (event == AdCallbackDispatcher.loaded || event == AdCallbackDispatcher.message) {
            resolveOwner(event)
        } else {
            consumer.accept(event, reason)
        }
    }

    /**
     * The slot is marked ready only after the base class has cleared pending work and copied the
     * request into its loader.
     */
    override fun setOwner(owner: NativeAdSlot?) {
        super.setOwner(owner)
        if (owner != null) {
            owner.setReadyState(true)
        }
    }
}
