/*
 * Schedules two unique one-time WorkManager jobs, each only while the disabled flag is false;
 * loadDisabledFlag refreshes that flag from Logger3. enqueueDelayed replaces the AppAliveWorker
 * job directly. queryThenEnqueue first asks WorkManager for the AliveStWork job's infos, and
 * EnqueueRunnable decides on the listener's executor whether to enqueue. Both paths build their
 * request through buildRequest, and the AliveStWork path then clears its network constraint. Two
 * helpers turn a millisecond count and a Calendar into text.
 */
package app.alive.work

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.executor.SerialExecutor
import app.databinding.internal.layout.AppProxy
import com.base.common.support.logging.config.Logger3
import app.lifecycle.queue.AppContextHolder
import com.google.common.util.concurrent.ListenableFuture
import com.guard.text.codec.impl.StringCipher
import com.guard.text.codec.impl.StringDecoder
import java.util.Calendar
import java.util.concurrent.TimeUnit

/**
 * 保活任务调度器 — 通过 WorkManager 以唯一任务的方式调度 [AppAliveWorker] 和 [AliveStWork]
 *
 * 行为规则：
 *   - 请求默认要求联网（NetworkType.CONNECTED），失败时按 15s 线性退避重试
 *   - 同名任务以 REPLACE 模式入队
 *   - [disabled] 为 true 时所有入队调用直接返回
 */
object WorkScheduler {
    // true = 保活调度已被禁用，所有入队调用直接返回
    @JvmField
    var disabled = false

    /**
     * 从 [Logger3] 读取当前配置，并据此刷新 [disabled] 标志
     */
    fun loadDisabledFlag() {
        val logger = Logger3
        // The disabled flag is only as current as the last call here, because nothing else in this
        // object reloads it.
        disabled = logger.isDisabled(logger.currentConfig())
    }

    /**
     * 调度保活 Worker [AppAliveWorker]
     *
     * 以 REPLACE 模式入队；delay 单位为秒，大于 0 时作为初始延迟
     * 若 [disabled] 为 true，直接返回
     */
    fun enqueueDelayed(delay: Long) {
        if (disabled) return
        val manager = WorkManager.getInstance(getContext())
        val req = buildRequest(OneTimeWorkRequest.Builder(AppAliveWorker::class.java), delay).build()
        // REPLACE cancels any pending or running instance with the same name, so a second call
        // restarts the delay instead of adding a second job.
        manager.enqueueUniqueWork(AppAliveWorker.workName, ExistingWorkPolicy.REPLACE, req)
        AppProxy.getKeyValueStore().record(
            StringDecoder.decode(byteArrayOf(), 183) + delay + StringDecoder.decode(byteArrayOf(), 97)
        )
    }

    /**
     * 调度兜底 Worker [AliveStWork]
     *
     * 行为：先查询该唯一任务的信息，在回调中判断是否已有未结束的实例，
     * 没有时才以 REPLACE 模式入队
     */
    fun queryThenEnqueue(delay: Long) {
        if (disabled) return
        val manager = WorkManager.getInstance(getContext())
        val infosFuture = manager.getWorkInfosForUniqueWork(AliveStWork.tag)

        val runnable = EnqueueRunnable(infosFuture, delay, manager)
        // The listener runs only after the future completes, so the get() inside run() returns
        // without waiting.
        infosFuture.addListener(runnable, SerialExecutor(o00OO.o0oOOOoo.o0oOOOoo.ooO0OOO0.o0oOOOoo.ooOOooo()))
    }

    /**
     * 兜底入队逻辑 — 在查询结果回调中执行
     *
     * 如果 AliveStWork 的首个实例尚未结束则不重复入队；
     * 否则（包括查询失败或无结果）以 REPLACE 模式入队
     */
    private class EnqueueRunnable(
        private val future: ListenableFuture<List<WorkInfo>>,
        private val delay: Long,
        private val helper: WorkManager
    ) : Runnable {
        override fun run() {
            // A failed or cancelled query becomes null and falls through to enqueueing, and so
            // does an empty list.
            val info: WorkInfo? = try {
                val infos = future.get()
                if (infos != null) infos.firstOrNull() else null
            } catch (e: Throwable) {
                null
            }

            // Only the first WorkInfo is checked. ENQUEUED, RUNNING or BLOCKED counts as
            // unfinished and returns early, while SUCCEEDED, FAILED or CANCELLED lets a new
            // request replace it.
            if (info != null) {
                val state = info.state
                if (!state.isFinished) {
                    AppProxy.getKeyValueStore()
                        .notice(AliveStWork.tag + StringCipher.decode(byteArrayOf(), 10))
                    return
                }
            }
            // The builder keeps the backoff and initial delay from buildRequest, but its CONNECTED
            // constraint is overwritten below, so that override must stay after this call.
            val req = WorkScheduler.buildRequest(OneTimeWorkRequest.Builder(AliveStWork::class.java), delay)

            // 兜底任务不带联网约束
            req.setConstraints(Constraints.NONE)
            helper.enqueueUniqueWork(AliveStWork.tag, ExistingWorkPolicy.REPLACE, req.build())
            AppProxy.getKeyValueStore()
                    .record(StringCipher.decode(byteArrayOf(), 46) + delay + StringDecoder.decode(byteArrayOf(-128, -35), 243))
        }
    }

    // ========== 内部构建方法 ==========
    /**
     * 构建 Worker 请求 — 设定了网络约束和 15s 线性退避，
     * delay 大于 0 时设置以秒为单位的初始延迟
     */
    fun buildRequest(req: OneTimeWorkRequest.Builder, delay: Long): OneTimeWorkRequest.Builder {

        val constraints = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()

        req.setConstraints(constraints)

        // With linear backoff the retry waits grow as 15s, 30s, 45s and so on, one step per
        // attempt.
        req.setBackoffCriteria(BackoffPolicy.LINEAR, 15L, TimeUnit.SECONDS)

        // A zero or negative delay sets no initial delay, so the work can start as soon as its
        // constraints are met.
        if(delay>0)
            req?.setInitialDelay(delay, TimeUnit.SECONDS)
        return req
    }

    /**
     * 获取全局 Context
     */
    private fun getContext(): Context = AppContextHolder.AppContextProvider.getContext()

    /** 格式化毫秒延迟为 "时:分:秒" 字符串 */
    @JvmStatic
    fun formatDuration(ms: Long): String {
        // For example, 3,725,000 ms gives 3725 s, 62 min and 1 h, which prints as "1:2:5" with no
        // zero padding.
        val seconds = ms / 1000
        val minutes = seconds / 60
        val hours = minutes / 60
        return "$hours:${minutes - hours * 60}:${seconds - minutes * 60}"
    }

    /** 将 Calendar 格式化为可读时间字符串 */
    @JvmStatic
    fun formatDateTime(t: Calendar): String {
        return buildString {
            append(t.get(Calendar.YEAR))
            append("-")
            // Calendar.MONTH counts from zero, so January (0) prints as 1.
            append(t.get(Calendar.MONTH) + 1)
            append("-")
            append(t.get(Calendar.DAY_OF_MONTH))
            append(" ")
            append(t.get(Calendar.HOUR_OF_DAY))
            append(":")
            append(t.get(Calendar.MINUTE))
            append(":")
            append(t.get(Calendar.SECOND))
        }
    }
}
