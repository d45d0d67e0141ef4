/*
 * Background job for the hot-news widget: it fetches the hot list, hands the items to
 * WidgetUpdateProvider, then on the main thread rebuilds each widget's views and tells their lists
 * to reload.
 */
package app.appwidget.hot.worker

import app.codec.StringDecoder
import app.nav.route.DefaultTag
import app.news.data.model.impl.HotBaiduImpl
import app.widget.config.RefreshConfig
import app.widget.config.manager.WidgetUpdater
import app.widget2.WidgetUpdateProvider
import app.worker.plugin.PluginBase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 热点小组件的后台更新任务：拉取热点数据并刷新桌面小组件
 */
class HotNewsWorker : PluginBase() {

    class WorkerExtras

    /**
     * Ignores attempt, so every run asks for the same 10-minute interval from RefreshConfig.
     */
    override fun count(attempt: Int): Long = RefreshConfig.defaultInstance.updateIntervalMillis

    override suspend fun execute(): Boolean {
        DefaultTag.debug(StringDecoder.decode(byteArrayOf(), 40), StringDecoder.decode(byteArrayOf(), 145))
        val result = HotBaiduImpl.instance.loadHot()
        val list = result.payload
        WidgetUpdateProvider.submitItems(list)

        withContext(Dispatchers.Main) {
            WidgetUpdater.update()
            WidgetUpdater.notifyWidgetDataChanged()
        }
        return true
    }

}
