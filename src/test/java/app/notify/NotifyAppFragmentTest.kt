package app.notify

import android.app.Application
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import app.account.adapter.NotifyAppAdapter
import app.lifecycle.queue.hook.dispatch.LifecycleHooks
import app.notify.ui.NotifyAppFragment
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NotifyAppFragmentTest {

    @Test
    fun theRouteShowsTheAppListWithItsAdapter() {
        LifecycleHooks.getInstance().onCreate(ApplicationProvider.getApplicationContext<Application>())
        val fragment = ARouter.getInstance().build("/new_tools/notify/app").navigation() as Fragment
        assertTrue(fragment is NotifyAppFragment)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val list = (fragment as NotifyAppFragment).binding.recyclerView
        assertTrue(list.adapter is NotifyAppAdapter)
    }
}
