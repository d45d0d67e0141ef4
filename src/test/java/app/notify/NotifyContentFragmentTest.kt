package app.notify

import android.app.Application
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.test.core.app.ApplicationProvider
import app.feed.model3.ArticleRecord
import app.feed.model3.FeedEntryState
import app.feed.model3.ItemBatch
import app.json.swipe.NotificationTracker
import app.lifecycle.queue.hook.dispatch.LifecycleHooks
import app.notify.ui.NotifyContentFragment
import com.airbnb.lottie.LottieTask
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.Executor

@RunWith(RobolectricTestRunner::class)
class NotifyContentFragmentTest {

    /** Opens the page with Lottie's loads held unrun, and runs [check] on it. */
    private fun withPage(check: (NotifyContentFragment) -> Unit) {
        // an earlier test's failed load of the hidden (empty) animation name stays cached and would fail this page at once
        com.airbnb.lottie.LottieCompositionFactory.clearCache(ApplicationProvider.getApplicationContext<Application>())
        // that load fails on Lottie's thread and throws on the main one at a moment that races this test: hold it unrun
        val lottieExecutor = LottieTask.EXECUTOR
        LottieTask.EXECUTOR = Executor { }
        try {
            LifecycleHooks.getInstance().onCreate(ApplicationProvider.getApplicationContext<Application>())
            val fragment = ARouter.getInstance().build("/new_tools/notify/content").navigation() as Fragment
            val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
            check(fragment as NotifyContentFragment)
        } finally {
            LottieTask.EXECUTOR = lottieExecutor
        }
    }

    @Test
    fun caughtNotificationsShowAllSelectedAndCleanable() = withPage { page ->
        val record = ArticleRecord("title", "text", 1L, "com.example", "key")
        NotificationTracker.getListenerEvents().oo0O0000(ItemBatch(listOf(record), true))

        assertEquals(View.VISIBLE, page.binding.rootLayout.visibility)
        assertEquals(View.GONE, page.binding.settingsContainer.visibility)
        assertEquals(1, page.binding.fileList.adapter!!.itemCount)
        assertTrue(page.viewModel.getEnabled())
        assertTrue(page.binding.titleText.isClickable)
    }

    @Test
    fun listTakesSidewaysSwipes() = withPage { page ->
        // the rows bind through a hidden (empty) layout tag, so no row can be laid out and swiped here
        val list = page.binding.fileList
        assertTrue((0 until list.itemDecorationCount).any { list.getItemDecorationAt(it) is ItemTouchHelper })
    }

    @Test
    fun aRecreatedViewHandlesEachEventOnce() = withPage { page ->
        page.parentFragmentManager.beginTransaction().detach(page).commitNow()
        page.parentFragmentManager.beginTransaction().attach(page).commitNow()
        val list = page.binding.fileList.adapter!!
        val before = list.itemCount
        val record = ArticleRecord("title", "text", 2L, "com.example", "key2")
        NotificationTracker.getNotificationEvents().oo0O0000(FeedEntryState(record, true, true))

        assertEquals(before + 1, list.itemCount)
    }

    @Test
    fun anUpdatedNotificationTakesThePlaceOfItsRow() = withPage { page ->
        val list = page.binding.fileList.adapter!!
        val before = list.itemCount
        NotificationTracker.getNotificationEvents().oo0O0000(FeedEntryState(ArticleRecord("title", "text", 3L, "com.example", "key3"), true, true))
        NotificationTracker.getNotificationEvents().oo0O0000(FeedEntryState(ArticleRecord("title", "text 2", 4L, "com.example", "key3"), true, true))

        assertEquals(before + 1, list.itemCount)
    }
}
