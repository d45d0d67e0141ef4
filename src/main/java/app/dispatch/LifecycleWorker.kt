/*
 * Drives one unit of work through an AdCacheState machine and ties it to a LifecycleOwner's
 * events. attach (via transition or show) resets the flags, binds the Host to channel and
 * registers as lifecycle observer; ON_CREATE calls doCreate when isReadyToStart passes, and
 * ON_RESUME calls startWork when isResumable passes. updateState(READY) also starts work, while
 * terminal states call close, which unregisters and releases channel. The started and destroyed
 * flags, shared by all these paths, keep performStart from running twice or after teardown until
 * reset clears them.
 */
package app.dispatch

import ads.nativead.slot.AdCacheState
import ads.nativead.slot.AdContainer
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import app.cache.pages2.PopupTagSource
import app.log.core.LogUtils.BaseLogger
import app.nav.host.api.Host
import app.nav.host.api.Navigator
import app.strings.codec.AltStringDecoder
import app.strings.codec.StringDecoder
import app.task.state.Stateful
import app.ui.card.view.ViewFactory
import java.util.concurrent.atomic.AtomicBoolean

abstract class LifecycleWorker(private val owner: LifecycleOwner?) : Navigator, LifecycleObserver {


    /**
     * Set only by attach; show leaves sink null.
     */
    var source: ViewFactory? = null
        private set
    var sink: ViewFactory? = null
        private set

    /**
     * 未传入时使用 channel 提供的 LifecycleOwner
     */
    val host: LifecycleOwner?
        get() = owner ?: channel.getDisplay()
    /**
     * Created once per worker and reused across attach cycles; reset and close only release it and
     * never replace it.
     */
    val channel: AdContainer = AdContainer()


    abstract val callbacks: Stateful
    /**
     * Holds the result of the last performStart, so a false result lets a later startWork retry.
     */
    val started = AtomicBoolean(false)


    /**
     * 状态机
     */
    var state = AdCacheState.IDLE


    /**
     * Stores the new state before acting on it, so startWork and close see the updated value;
     * IDLE, RESET and any other state only record it.
     */
    open fun updateState(state: AdCacheState, reason: String = "") {
        this.state = state
        when (state) {
            AdCacheState.READY -> startWork()

            AdCacheState.FAILED,
            AdCacheState.FINISHED,
            AdCacheState.DESTROYED,
            AdCacheState.TERMINATED -> close()

            AdCacheState.IDLE,
            AdCacheState.RESET -> Unit
            else -> Unit
        }
    }


    /**
     * 创建时在条件满足后调用
     */
    abstract fun doCreate()


    /**
     * Runs on FAILED, FINISHED, DESTROYED and TERMINATED; setting destroyed blocks any later
     * startWork until reset or attach clears it.
     */
    override fun close() {
        BaseLogger.log(
            PopupTagSource.instance,
            StringDecoder.decode(byteArrayOf(), 181),
            AltStringDecoder.decode(byteArrayOf(), 195)
        )
        destroyed.set(true)
        this.host?.lifecycle?.removeObserver(this)
        channel.release()
    }


    val destroyed = AtomicBoolean(false)


    /**
     * Clears destroyed and started so a closed or already started worker can run again; attach
     * calls this first on every bind.
     */
    open fun reset() {
        destroyed.set(false)
        channel.release()
        started.set(false)
    }


    /**
     * 在使用之前判断条件，都达标以后再继续
     */
    fun isReadyToStart(): Boolean {
        // Creation is allowed only from an idle or ended state; READY and TERMINATED are excluded,
        // so an ON_CREATE during active work does not call doCreate again.
        val stateCheck = state in listOf(
            AdCacheState.RESET,
            AdCacheState.IDLE,
            AdCacheState.DESTROYED,
            AdCacheState.FAILED,
            AdCacheState.FINISHED
        )
        // A pending entry in callbacks also blocks creation; isResumable requires the opposite.
        val callbackCheck = callbacks.currentEntry() == null
        BaseLogger.log(
            PopupTagSource.instance,
            AltStringDecoder.decode(byteArrayOf(), 174),
            AltStringDecoder.decode(byteArrayOf(), 141) + state + StringDecoder.decode(byteArrayOf(), 22) + callbackCheck
        )

        return stateCheck && callbackCheck
    }


    /**
     * 开始工作
     */
    open fun startWork() {
        BaseLogger.log(
            PopupTagSource.instance,
            StringDecoder.decode(byteArrayOf(), 55),
            AltStringDecoder.decode(byteArrayOf(), 79)
        )
        if (destroyed.get()) {
            BaseLogger.log(
                PopupTagSource.instance,
                StringDecoder.decode(byteArrayOf(), 48),
                StringDecoder.decode(byteArrayOf(), 172)
            )
            return
        }
        if (started.get()) {
            BaseLogger.log(
                PopupTagSource.instance,
                AltStringDecoder.decode(byteArrayOf(), 180),
                AltStringDecoder.decode(byteArrayOf(), 133)
            )
            return
        }

        // With no host or no lifecycle the RESUMED check is skipped and work starts at once;
        // otherwise a non-resumed host defers the start to a later onResume.
        this.host?.lifecycle?.apply {
            if (this.currentState != Lifecycle.State.RESUMED) {
                BaseLogger.log(
                    PopupTagSource.instance,
                    StringDecoder.decode(byteArrayOf(), 44),
                    AltStringDecoder.decode(byteArrayOf(), 211) + this.currentState + "]"
                )
                return
            }
        }

        try {
            val startResult = performStart()
            // For example, performStart returning false leaves started false, so the next
            // ON_RESUME with READY state calls performStart again.
            started.set(startResult)
            BaseLogger.log(
                PopupTagSource.instance,
                StringDecoder.decode(byteArrayOf(), 204),
                StringDecoder.decode(byteArrayOf(), 93) + startResult + "]"
            )
        } catch (e: Exception) {
            e.printStackTrace()
            // Moving to FAILED calls close, which sets destroyed and unregisters the observer, so
            // a thrown start is not retried until attach resets the worker.
            updateState(AdCacheState.FAILED, e.message ?: "")
            BaseLogger.log(
                PopupTagSource.instance,
                AltStringDecoder.decode(byteArrayOf(), 13),
                StringDecoder.decode(byteArrayOf(), 87) + e.message
            )
        }
    }

    /**
     * 开始的抽象实现，返回是否已开始
     */
    abstract fun performStart(): Boolean


    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        BaseLogger.log(
            PopupTagSource.instance,
            StringDecoder.decode(byteArrayOf(), 248),
            AltStringDecoder.decode(byteArrayOf(), 206) + isReadyToStart(),
        )
        if (isReadyToStart()) {
            doCreate()
        }
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        BaseLogger.log(
            PopupTagSource.instance,
            AltStringDecoder.decode(byteArrayOf(), 105),
            StringDecoder.decode(byteArrayOf(), 239) + state
        )
        // The compare-and-set makes only the first ON_DESTROY move to DESTROYED; if close already
        // ran, destroyed is true and nothing happens.
        if (destroyed.compareAndSet(false, true)) {
            updateState(AdCacheState.DESTROYED)
        }
    }


    /**
     * 只做 onResume 的检测和处理
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        val resumable = isResumable()
        BaseLogger.log(
            PopupTagSource.instance,
            StringDecoder.decode(byteArrayOf(), 53),
            StringDecoder.decode(byteArrayOf(), 1) + resumable
        )
        if (resumable) {
            startWork()
        }
    }


    fun isResumable(): Boolean {
        // Resuming needs READY plus a current entry in callbacks, for example READY with a null
        // entry gives false and work is not started.
        val stateCheck = state == AdCacheState.READY
        val callbackCheck = callbacks.currentEntry() != null
        BaseLogger.log(
            PopupTagSource.instance,
            AltStringDecoder.decode(byteArrayOf(), 163),
            StringDecoder.decode(byteArrayOf(), 94) + state + AltStringDecoder.decode(byteArrayOf(), 11) + callbackCheck
        )

        return stateCheck && callbackCheck
    }


    override fun transition(host: Host, start: ViewFactory, end: ViewFactory): Boolean = attach(host, start, end)

    fun attach(host: Host, source: ViewFactory?, sink: ViewFactory?): Boolean {
        this.reset()
        host.setTarget(this.toString())
        this.channel.bindHost(host)
        this.source = source
        this.sink = sink
        // Removing and re-adding the observer makes the lifecycle registry replay events up to its
        // current state, so onCreate and onResume run again for this bind.
        this.host?.lifecycle?.also {
            it.removeObserver(this)
            it.addObserver(this)
        } ?: onResume()
        return true
    }

    /**
     * Binds with only a source; sink stays null.
     */
    override fun show(host: Host, source: ViewFactory): Boolean {
        return attach(host, source, null)
    }

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 220)
        }
    }
}
