package app.notify

import android.service.notification.NotificationListenerService
import android.service.notification.StatusBarNotification
import app.json.swipe.NotificationTracker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

/**
 * The notification listener of the notification cleaner: it hands the notifications that are
 * present, posted and removed to [NotificationTracker], which keeps those of the selected apps.
 */
class NotificationMonitor : NotificationListenerService() {

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    override fun onListenerConnected() {
        super.onListenerConnected()
        NotificationTracker.onListenerConnected(activeNotifications ?: emptyArray(), this, scope)
    }

    override fun onNotificationPosted(sbn: StatusBarNotification) {
        NotificationTracker.onNotificationPosted(sbn, this, scope)
    }

    override fun onNotificationRemoved(sbn: StatusBarNotification) {
        NotificationTracker.onNotificationRemoved(sbn, this, scope)
    }

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }
}
