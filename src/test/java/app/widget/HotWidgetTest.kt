package app.widget

import android.app.Application
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.appwidget.hot.worker.HotNewsWorker
import app.appwidget.hot.worker.HotTimeWorker
import app.search.input.SearchInputActivity
import app.widget2.WidgetUpdateProvider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HotWidgetTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun enablingTheWidgetSchedulesItsWorkers() {
        WidgetUpdateProvider().onReceive(app, Intent(AppWidgetManager.ACTION_APPWIDGET_ENABLED))
        val work = WorkManager.getInstance(app)
        for (worker in listOf(HotNewsWorker::class.java, HotTimeWorker::class.java)) {
            val infos = work.getWorkInfosForUniqueWork(worker.name).get()
            assertTrue(worker.name, infos.any { it.state == WorkInfo.State.ENQUEUED })
        }
    }

    @Test
    fun placedWidgetOpensTheSearchPageAndListsHotItems() {
        val manager = shadowOf(AppWidgetManager.getInstance(app))
        val id = manager.createWidget(WidgetUpdateProvider::class.java, R.layout.news_layout_hot_appwidget)
        val view = manager.getViewFor(id)
        view.findViewById<View>(R.id.hot_search_tv).performClick()
        assertEquals(SearchInputActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        val factory = GalleryWidgetService().onGetViewFactory(Intent())
        factory.onCreate()
        assertEquals(8, factory.count)
        val item = factory.getViewAt(0).apply(app, null)
        assertEquals(View.VISIBLE, item.findViewById<View>(R.id.item_empty_tv).visibility)
    }

    @Test
    fun hotNewsWorkWithoutANewsSourceLeavesTheWidgetEmpty() {
        runBlocking { HotNewsWorker().execute() }
        assertEquals(2, WidgetUpdateProvider.getInstance().state)
        val next = HotTimeWorker().getCount(0)
        assertTrue(next in 1000L..60000L)
    }
}
