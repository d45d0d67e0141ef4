/*
 * Checks that NewsFetcher refuses a tab whose type is "video": fetch fails with AppContextHolder's
 * unavailable message.
 */
package app.news.fetch

import ad.config.model.AdTabs
import androidx.fragment.app.FragmentActivity
import app.lifecycle.queue.AppContextHolder
import com.google.gson.Gson
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NewsFetcherTest {

    @Test
    fun aTabOfAnotherTypeIsRefused() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // A tab parsed from JSON with type "video".
        val tab = Gson().fromJson("""{"type":"video","sdkType":"baidu"}""", AdTabs.AdTab::class.java)

        // test() subscribes on this thread, and the predicate compares the error's message.
        NewsFetcher(tab, activity, false, false).fetch().test()
            .assertError { it.message == AppContextHolder.unavailableMessage() }
    }
}
