package app.news.ui

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.model5.Tagged
import app.nav.route.Config
import app.news.multi.NewsMultiFragment
import app.news.single.NewsSingleFragment
import app.news.tt.NewsTtFragment
import app.sdk.config.SdkConfig2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class NewsFragmentTest {

    // Opens NewsFragment, hands it the news config as PushClient posts it, and returns the page it shows.
    private fun open(type: Int, appId: String): NewsFragment {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = NewsFragment.newInstance(type, "")
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        Config.instance.getEntryStack().value = Tagged.success(SdkConfig2(appId))
        ShadowLooper.idleMainLooper()
        return fragment
    }

    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }

    @Test
    fun theContentSdkConfigShowsTheWidgetPage() {
        // the widget page's app id is a hidden (empty) string
        val page = open(0, "").childFragmentManager.fragments.single()
        assertTrue(page is NewsTtFragment)
    }

    @Test
    fun anotherSourceShowsTheChannelTabs() {
        val page = open(0, "other").childFragmentManager.fragments.single() as NewsMultiFragment
        idleUntil { page.binding.tabLayout.tabCount > 0 }
        assertEquals(12, page.binding.tabLayout.tabCount)
    }

    @Test
    fun aChannelPageWithNoContentShowsItsRetryView() {
        // the type key is hidden like the category key, so each type opens the tabs; each tab is a single page
        val tabs = open(1, "other").childFragmentManager.fragments.single() as NewsMultiFragment
        idleUntil { tabs.childFragmentManager.fragments.isNotEmpty() }
        val page = tabs.childFragmentManager.fragments.first() as NewsSingleFragment
        val empty = page.binding.includedHeader.emptyView
        idleUntil { empty.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, empty.visibility)
        assertTrue(!page.binding.refreshLayout.isRefreshing)
    }
}
