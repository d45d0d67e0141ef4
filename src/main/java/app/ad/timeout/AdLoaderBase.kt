/*
 * Tracks the outcome of one ad load as a set of one-shot atomic flags, with timeout handling
 * inherited from TimeoutCallback, whose onTimeout subclasses must still supply. requestAction
 * moves each state report onto the main thread, where dispatchAction flips the matching flag and,
 * on the first flip, records the state through the overridable setCurrentType. The is* properties
 * read the flags directly, so they reflect every report applied so far.
 */
package app.ad.timeout

import ads.nativead.slot.AdCacheState
import android.os.Handler
import android.os.Looper
import app.base.util.text.codec.StringDecoder2
import app.model5.Receiver
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 加载层基类：管理超时、状态标志、回调
 */
abstract class AdLoaderBase : TimeoutCallback() {
    companion object {
        init {
            StringDecoder2.decode(byteArrayOf(), 67)
        }

        // Each state is applied only once, except timeouts which are applied every time.
        private fun dispatchAction(type: AdCacheState, base: AdLoaderBase, source: String, runnable: Boolean) {
            // States with no branch, such as IDLE, fall to the empty else and change nothing.
            when (type) {
                // compareAndSet(false, true) succeeds only for the first caller, so a second SHOWN
                // leaves currentType as it is.
                AdCacheState.SHOWN -> if (base.shownFlag.compareAndSet(false, true)) base.setCurrentType(type, source)
                AdCacheState.CLICKED -> if (base.clickedFlag.compareAndSet(false, true)) base.setCurrentType(type, source)
                // REWARDED and message share one flag: whichever comes first is recorded, and
                // isRewarded is true for either.
                AdCacheState.REWARDED, AdCacheState.message -> if (base.rewardedFlag.compareAndSet(false, true)) base.setCurrentType(type, source)
                AdCacheState.SKIPPED -> if (base.skippedFlag.compareAndSet(false, true)) base.setCurrentType(type, source)
                AdCacheState.CLOSED, AdCacheState.DISMISSED -> if (base.closedFlag.compareAndSet(false, true)) base.setCurrentType(type, source)
                AdCacheState.FAILED -> if (base.failedFlag.compareAndSet(false, true)) base.setCurrentType(type, source)
                AdCacheState.TIMED_OUT -> {
                    // Because TIMED_OUT has no guard, a timeout can overwrite currentType even
                    // after CLOSED was recorded.
                    base.timedOutFlag.set(true)
                    base.setCurrentType(type, source)
                }

                AdCacheState.EXPIRED -> if (base.expiredFlag.compareAndSet(false, true)) base.setCurrentType(type, source)
                AdCacheState.CANCELLED -> if (base.cancelledFlag.compareAndSet(false, true)) base.setCurrentType(type, source)
                else -> {}
            }
        }
        private fun postTrue(block: Receiver<Boolean>) {
            block.accept(true)
        }
    }

     private val mainHandler = Handler(Looper.getMainLooper())
    protected val createdAt = System.currentTimeMillis()
    var currentType: AdCacheState = AdCacheState.IDLE

    val isRewarded: Boolean
        get() = rewardedFlag.get()
    val isClosed: Boolean
        get() = closedFlag.get()
    val isExpired: Boolean
        get() = expiredFlag.get()
    val isCancelled: Boolean
        get() = cancelledFlag.get()


    val shownFlag = AtomicBoolean(false)
    val clickedFlag = AtomicBoolean(false)
    val rewardedFlag = AtomicBoolean(false)
    val skippedFlag = AtomicBoolean(false)
    private var closedFlag = AtomicBoolean(false)
    private var failedFlag = AtomicBoolean(false)
    var timedOutFlag = AtomicBoolean(false)
    private var expiredFlag = AtomicBoolean(false)
    private var cancelledFlag = AtomicBoolean(false)


    /**
     * Subclasses override this to react to a state; it runs on the main thread.
     */
    protected open fun setCurrentType(type: AdCacheState, source: String) {
        currentType = type
    }


    /**
     * Returns at once; off the main thread the dispatch happens later, when the posted message
     * runs.
     */
    fun requestAction(type: AdCacheState, source: String = "") = runOnMainThread { Companion.dispatchAction(type, this@AdLoaderBase, source, it) }


    /**
     * The message travels as the source argument.
     */
    fun requestActionWithMessage(type: AdCacheState, message: String) = requestAction(type, message)

    fun elapsedSinceCreation(): Long = getElapsedSinceCreation()

    fun getElapsedSinceCreation(): Long {
        // Wall-clock difference: createdAt 1000 and now 4500 give 3500 ms.
        return System.currentTimeMillis() - createdAt
    }


    protected fun runOnMainThread(block: Receiver<Boolean>) {
        // On the main thread the block runs inline; otherwise it is queued, and reports from one
        // thread keep their order.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            block.accept(true)
        } else {
            mainHandler.post{ Companion.postTrue(block) }
        }
    }
}
