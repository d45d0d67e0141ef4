/*
 * Schedules and cancels the two ProxyWorker jobs, HotNewsWorker and HotTimeWorker, with delays
 * given in seconds and converted to milliseconds. runUpdateIfInstalled acts only when a widget is
 * placed: it redraws the widget at once and then starts both jobs.
 */
package app.appwidget.hot.worker

import app.files.theme.AppHolder
import app.widget.config.manager.WidgetUpdater
import app.worker.plugin.ProxyWorker
import java.util.concurrent.TimeUnit

object WorkScheduler {
    fun scheduleUpdate() {
        // 启动任务
        scheduleWorker(5)
        scheduleWidgetWork()
    }

    fun scheduleWorker(delaySeconds: Long = 0) {
        ProxyWorker.schedule(
            HotNewsWorker::class.java,
            TimeUnit.SECONDS.toMillis(delaySeconds)
        )
    }

    fun cancelWorker() {
        // 取消任务
        ProxyWorker.cancel(HotNewsWorker::class.java)
    }

    fun cancelWidgetWork() {
        // 取消任务
        ProxyWorker.cancel(HotTimeWorker::class.java)
    }

    /**
     * Only cancels both jobs; nothing in this method schedules them again.
     */
    fun restartWork() {
        cancelWorker()
        cancelWidgetWork()
    }

    fun scheduleWidgetWork(delaySeconds: Long = 0) {
        ProxyWorker.schedule(
            HotTimeWorker::class.java,
            TimeUnit.SECONDS.toMillis(delaySeconds)
        )
    }

    /**
     * 如果有安装小组件就执行
     */
    fun runUpdateIfInstalled() {
        if(WidgetUpdater.hasWidgetInstalled(AppHolder.context)) {
            WidgetUpdater.update()
            scheduleUpdate()
        }

    }
}
