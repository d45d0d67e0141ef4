/*
 * Feeds StatusBarNotifications straight into NotificationMonitor's onNotificationPosted and reads
 * back what NotificationTracker holds. A package is tracked only when it is a key in
 * AppStateProvider.selectedPackages, and the tracker is cleared at the start of each test because
 * its entries outlive a single test. The two tests check the filter by package and that a second
 * post with the same id replaces the first entry instead of adding one.
 */
package app.notify

import android.app.Notification
import android.os.Process
import android.service.notification.StatusBarNotification
import androidx.test.core.app.ApplicationProvider
import app.json.swipe.AppStateProvider
import app.json.swipe.NotificationTracker
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NotificationMonitorTest {

    /**
     * Builds a notification from pkg with id key, a null tag and zero uid; the default post time
     * is 1000 + key, so key 1 gives 1001 and each key gets its own time.
     */
    private fun posted(pkg: String, key: Int, time: Long = 1000L + key): StatusBarNotification {
        val notification = Notification.Builder(ApplicationProvider.getApplicationContext(), "c")
            .setSmallIcon(android.R.drawable.ic_dialog_info).build()
        // The title's extras key is hidden in the code, so it reads as the empty key.
        notification.extras.putString("", "title $key")
        return StatusBarNotification(pkg, pkg, key, null, 0, 0, notification, Process.myUserHandle(), null, time)
    }

    @Test
    fun postedNotificationsOfSelectedAppsAreTrackedOthersAreNot() {
        val monitor = Robolectric.setupService(NotificationMonitor::class.java)
        AppStateProvider.selectedPackages["com.example.chat"] = "com.example.chat"
        NotificationTracker.clearNotifications()

        monitor.onNotificationPosted(posted("com.example.chat", 1))
        monitor.onNotificationPosted(posted("com.example.other", 2))

        // Only the chat package was selected, so only its title is kept and the other package's
        // post is dropped.
        assertEquals(listOf("title 1"), NotificationTracker.getNotifications().map { it.title })
    }

    @Test
    fun anUpdatedNotificationReplacesItsEntry() {
        val monitor = Robolectric.setupService(NotificationMonitor::class.java)
        AppStateProvider.selectedPackages["com.example.chat"] = "com.example.chat"
        NotificationTracker.clearNotifications()

        monitor.onNotificationPosted(posted("com.example.chat", 1))
        // Same package and id 1 posted again at time 5000: a single entry remains, carrying the
        // later time.
        monitor.onNotificationPosted(posted("com.example.chat", 1, 5000L))

        assertEquals(listOf(5000L), NotificationTracker.getNotifications().map { it.timestamp })
    }
}
