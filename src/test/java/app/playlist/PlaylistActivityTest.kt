/*
 * Seeds the record table in AdCallbackDispatcher's database with three rows under two names, then
 * opens PlaylistActivity. It checks that the groups follow the names and that the clear menu item
 * empties them. The groups load in the background, so each check waits for groups to be set.
 */
package app.playlist

import android.content.ContentValues
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowLooper
import record.core.data.AdCallbackDispatcher

@RunWith(RobolectricTestRunner::class)
class PlaylistActivityTest {

    /**
     * Sleeps and idles the main looper until done() holds or five seconds pass; on timeout it
     * returns quietly and leaves the failure to the assertions.
     */
    private fun waitForLoad(activity: PlaylistActivity, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            ShadowLooper.idleMainLooper()
        }
    }

    @Test
    fun theRecordsShowByNameAndClearEmptiesThem() {
        val context = androidx.test.core.app.ApplicationProvider.getApplicationContext<android.app.Application>()
        val db = AdCallbackDispatcher.getDatabaseHelper(context).writableDatabase
        for ((name, pid) in listOf("main" to 100, "push" to 200, "main" to 101)) {
            db.insert(AdCallbackDispatcher.TABLE_NAME, null, ContentValues().apply {
                put("name", name); put("pid", pid); put("time", "01-01 08:00:00.000")
            })
        }
        val activity = Robolectric.buildActivity(PlaylistActivity::class.java).setup().get()
        waitForLoad(activity) { activity.groups != null }
        // Three rows make two groups: both main rows share one group, and the titles come out in
        // this order.
        assertEquals(listOf("main", "push"), activity.groups.map { it.title })
        assertEquals(2, activity.listView.adapter.count)

        // groups is reset so that the wait below ends only when the reload after clear sets it
        // again, not on the old value.
        activity.groups = null
        activity.onOptionsItemSelected(RoboMenuItem(app.res.R.id.clear))
        waitForLoad(activity) { activity.groups != null }
        assertEquals(0, activity.groups.size)
        // The loading view is hidden once the empty result arrives.
        assertEquals(View.GONE, activity.loadingView.visibility)
    }
}
