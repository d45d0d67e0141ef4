/*
 * Checks the notification app-list page reached by its ARouter route: the route must resolve to
 * NotifyAppFragment, whose RecyclerView uses NotifyAppAdapter, and AppStateProvider's first load
 * must list a package installed on the device when nothing is stored yet. Each test runs
 * LifecycleHooks.onCreate on the application before it uses the router or the provider. The load
 * finishes asynchronously, so the second test polls its state flow while idling the main looper.
 */
package app.notify

import android.app.Application
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import app.account.adapter.NotifyAppAdapter
import app.json.swipe.AppStateProvider
import app.lifecycle.queue.hook.dispatch.LifecycleHooks
import app.notify.ui.NotifyAppFragment
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class NotifyAppFragmentTest {

    @Test
    fun theRouteShowsTheAppListWithItsAdapter() {
        LifecycleHooks.getInstance().onCreate(ApplicationProvider.getApplicationContext<Application>())
        // navigation() without a context returns the fragment instance for a fragment route; the
        // cast fails the test if the route yields something else.
        val fragment = ARouter.getInstance().build("/new_tools/notify/app").navigation() as Fragment
        assertTrue(fragment is NotifyAppFragment)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val list = (fragment as NotifyAppFragment).binding.recyclerView
        assertTrue(list.adapter is NotifyAppAdapter)
    }

    @Test
    fun anInstalledAppIsListedWhenNothingIsStoredYet() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Registers one extra package with the shadow package manager before the hooks run, so the
        // scan that follows can see it.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.example.other"
            applicationInfo = ApplicationInfo().apply { packageName = "com.example.other" }
        })
        LifecycleHooks.getInstance().onCreate(app)
        // (the page's list binds its rows with another layout's binding, so the loaded list is read where the page reads it)
        AppStateProvider.launchInitSourceData()
        // Polls for up to ten seconds, idling the main looper between checks so results posted to
        // it are delivered; on timeout the assertion below fails on a null or empty value.
        val deadline = System.currentTimeMillis() + 10_000
        while (AppStateProvider.stateFlow.value.isNullOrEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            ShadowLooper.idleMainLooper()
        }
        // The installed package must be the only entry, with its package name as the label.
        assertEquals(listOf("com.example.other"), AppStateProvider.stateFlow.value!!.map { it.label })
    }
}
