/*
 * Exercises the hot-news widget under Robolectric. Enabling WidgetUpdateProvider enqueues unique
 * work for both HotNewsWorker and HotTimeWorker. HotWidgetViews builds a layout that contains the
 * hot list. GalleryWidgetService's factory yields eight rows that start out showing their empty
 * text. A HotNewsWorker run without a news source leaves the provider's state at 2, and
 * HotTimeWorker's getCount(0) falls between 1000 and 60000.
 */
package app.widget

import android.app.Application
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import android.widget.ListView
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.appwidget.hot.worker.HotNewsWorker
import app.appwidget.hot.worker.HotTimeWorker
import app.appwidget.hot.view.HotWidgetViews
import app.widget2.WidgetUpdateProvider
import android.os.Looper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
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
            // Each unique work is looked up by the worker's class name, and any ENQUEUED entry
            // among the results passes.
            val infos = work.getWorkInfosForUniqueWork(worker.name).get()
            assertTrue(worker.name, infos.any { it.state == WorkInfo.State.ENQUEUED })
        }
    }

    @Test
    fun widgetListsItsHotItemsThroughTheService() {
        // bindDate (and so a whole update) reads the week names, a hidden list that comes out empty
        val views = HotWidgetViews().apply { bindSearch(); bindList() }.apply(app, FrameLayout(app))
        // bindSearch and bindList run inside Kotlin's apply. The second apply, given a context and
        // a FrameLayout parent, returns the View in which the list is found.
        assertNotNull(views.findViewById<ListView>(R.id.hot_list))
        // An empty Intent is enough to get the factory, and count is read only after onCreate.
        val factory = GalleryWidgetService().onGetViewFactory(Intent())
        factory.onCreate()
        assertEquals(8, factory.count)
        // getViewAt returns remote views, and applying them with a null parent inflates the row so
        // its empty text view can be checked.
        val item = factory.getViewAt(0).apply(app, null)
        assertEquals(View.VISIBLE, item.findViewById<View>(R.id.item_empty_tv).visibility)
    }

    @Test
    fun hotNewsWorkWithoutANewsSourceLeavesTheWidgetEmpty() {
        // the worker hands the refresh to the main thread: run it aside and let the main looper turn
        val work = CoroutineScope(Dispatchers.IO).async { HotNewsWorker().execute() }
        // Waits at most 20 seconds, idling the main looper every 10 ms so that work the worker
        // posts there can run. A plain blocking wait would never let that work run.
        val end = System.currentTimeMillis() + 20_000
        while (!work.isCompleted && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(work.isCompleted)
        assertEquals(2, WidgetUpdateProvider.getInstance().state)
        // The test only bounds getCount(0) to the inclusive range 1000..60000 as a Long.
        val next = HotTimeWorker().getCount(0)
        assertTrue(next in 1000L..60000L)
    }
}
