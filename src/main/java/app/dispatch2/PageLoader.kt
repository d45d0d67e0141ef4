/*
 * Runs ad load requests for one key, one network load at a time. Tasks enter a pool through add,
 * and processQueue takes the next one (or, after a rewarded flow, a slot opened from AdCache). It
 * reuses a cached slot for TaskImpl requests and otherwise hands the task to fetch, which calls
 * AdNetwork. The loading flag is set in fetch and cleared only when LoadCallback receives CLOSED.
 * Each finished load or reused slot calls resume, which starts the next pass of processQueue.
 */
package app.dispatch2

import ad.manager.core.AdNetwork
import app.ad.timeout.EventTask
import app.ads.cache.AdCache
import app.ads.cache.AdLoadTask
import app.ads.support.infra.config.LogLevel
import app.cache.pages2.RequestConfig
import app.ads.support.infra.logging.LogUtils
import app.task.state.Stateful
import app.task.state.TaskImpl
import app.ui.pool.ObjectPool
import ads.nativead.slot.NativeAdSlot
import app.ads.core.load.slot.SlotEvent
import app.common.text.crypt.impl.StringCipher
import app.common.text.crypt.impl.StringDecoder
import java.util.concurrent.atomic.AtomicBoolean

class PageLoader(val key:String) {
    private val logTag = StringDecoder.decode(byteArrayOf(), 70) + key + "]"
    private val queue = ObjectPool<Stateful>()
    /**
     * True while a network load started by fetch is outstanding. While it is true, processQueue
     * puts TaskImpl work back in the pool and fails other task types.
     */
    private var loading = AtomicBoolean(false)

    fun fetch(o: Stateful){
        val info = o.context
        LogUtils.log(LogLevel.DEBUG,logTag,StringCipher.decode(byteArrayOf(), 225)+info)
        if (o is AdLoadTask){
            // Already cached for the current page: finish without loading again
            if (RequestConfig.get().currentPage?.labels?.contains(info) ==true &&AdCache.instance.hasSlots(info)){
                LogUtils.log(LogLevel.DEBUG,logTag,StringDecoder.decode(byteArrayOf(), 26))
                o.transition(SlotEvent.CACHED, StringCipher.decode(byteArrayOf(), 153))
                o.transition(SlotEvent.CLOSED)
                // No network load was started and loading was not set, so this only moves on to
                // the next queued task.
                resume(false)
                return
            }
        }
        // Set before the request is issued and stays true until LoadCallback receives CLOSED.
        loading.set(true)
        val c = o.count
        val l = o.level
        LogUtils.log(LogLevel.DEBUG,logTag,StringDecoder.decode(byteArrayOf(), 77)+c+StringDecoder.decode(byteArrayOf(), 60)+l)
        // The longer overload is used when either value is positive. For example, count 0 and
        // level 2 still pass both values, while 0 and 0 use the two-argument call.
        if (c > 0 || l > 0) {
            AdNetwork.getInstance().loadAd(
                info.label,
                LoadCallback(o),
                c,
                l
            )
        }else{
            AdNetwork.getInstance().loadAd(
                info.label,
                LoadCallback(o)
            )
        }
    }

    fun add(o: Stateful){
        // Processing starts at once, so a task added while a load is running goes through the busy
        // branch of processQueue.
        queue.release(o)
        processQueue()
    }

    fun getCurrent():Stateful?{
        return queue.acquire()
    }

    fun resume(rewarded:Boolean){
        LogUtils.log(LogLevel.DEBUG,logTag,StringDecoder.decode(byteArrayOf(), 81)+rewarded+"["+key+"]")
        processQueue(rewarded)
    }

    fun findCached(rewardedShown:Boolean):Stateful?{
        // A cached slot is consulted only after a rewarded flow; otherwise an empty pool ends
        // processing.
        return if (!rewardedShown) {
            null
        } else {
            AdCache.instance.openSlot(key)
        }
    }

    fun remove(o: Stateful){
        queue.remove(o)
    }

    fun startRequest(o: Stateful, g:NativeAdSlot){
        LogUtils.log(LogLevel.DEBUG,logTag,StringDecoder.decode(byteArrayOf(), 184)+g.slotIndex)
        o.setOwner(g)
        // Walks the task through READY and CLOSED without a network load. A TaskImpl then resumes
        // with rewardedShown true, so the next pass may open a cached slot.
        o.transition(SlotEvent.READY)
        o.transition(SlotEvent.CLOSED)
        resume(o is TaskImpl)
    }

    /**
     * Takes the next queued task (or a cached one), reuses a ready slot when possible,
     * otherwise starts a network load unless one is already running.
     */
    fun processQueue(rewardedShown:Boolean = false) {
        LogUtils.log(LogLevel.DEBUG,logTag,StringCipher.decode(byteArrayOf(), 227)+rewardedShown+StringCipher.decode(byteArrayOf(), 211)+queue.size()+StringDecoder.decode(byteArrayOf(), 164)+key+"]")
        // Queued tasks take priority over a slot from findCached.
        var o: Stateful? = getCurrent()?: findCached(rewardedShown)
        if (o == null){
            LogUtils.log(LogLevel.DEBUG,logTag,StringCipher.decode(byteArrayOf(), 41))
            return
        }
        var isNeedLoad = true
        // Only TaskImpl requests can reuse a cached slot; every other type goes to fetch.
        val shouldCheckReuse = o is TaskImpl
        if (!shouldCheckReuse) {
            LogUtils.log(LogLevel.DEBUG,logTag,StringDecoder.decode(byteArrayOf(), 234))
        }else{
            val g = AdCache.instance.getOrLoadSlot((o as TaskImpl).context)
            if (g == null){
                LogUtils.log(LogLevel.DEBUG,logTag,StringDecoder.decode(byteArrayOf(), 80))
            }else{
                isNeedLoad = false
                startRequest(o,g)
            }
        }
        LogUtils.log(LogLevel.DEBUG,logTag,StringDecoder.decode(byteArrayOf(), 230)+isNeedLoad+StringCipher.decode(byteArrayOf(), 139)+loading.get())
        if (!isNeedLoad) return
        // A TaskImpl is offered back to the pool to be retried on a later resume, while other
        // types fail at once.
        if (loading.get()){
            LogUtils.log(LogLevel.DEBUG,logTag,StringCipher.decode(byteArrayOf(), 203))
            if (shouldCheckReuse) {
                queue.offer(o)
            } else {
                o.transition(SlotEvent.FAILED, StringDecoder.decode(byteArrayOf(), 225))
            }
            return
        }
        fetch(o)
    }

    /**
     * Forwards each event of one network load to its task and drives the pool from READY and
     * CLOSED.
     */
    inner class LoadCallback(private val request: Stateful) : EventTask(request.context){
        override fun setCurrentType(type: SlotEvent, errorMsg: String) {
            super.setCurrentType(type, errorMsg)
            request.transition(type, errorMsg)
            when (type) {
                SlotEvent.READY -> {
                    if (request is AdLoadTask) {
                        resume(false)
                    }
                }

                SlotEvent.CLOSED -> {
                    // Cleared before cancelRequest and resume so that the following processQueue
                    // pass can start a new fetch.
                    loading.set(false)
                    AdNetwork.getInstance().cancelRequest(request.context.label, null)
                    // Only a TaskImpl can pass true here, which lets the next pass fall back to a
                    // cached slot.
                    resume(   isRewarded && request is TaskImpl)
                }

                else -> {}
            }
        }
    }

}
