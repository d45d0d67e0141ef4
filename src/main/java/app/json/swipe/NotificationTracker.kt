package app.json.swipe

import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import android.service.notification.NotificationListenerService
import android.service.notification.StatusBarNotification
import android.widget.Toast
import app.feed.model3.ArticleRecord
import app.feed.model3.FeedEntryState
import app.feed.model3.Flags
import app.feed.model3.ItemBatch
import app.lifecycle.queue.AppContextProvider
import app.notify.NotificationMonitor
import app.strings.codec.decode.bytes.StringDecoder
import app.strings.codec.decode.bytes.StringDecoder2
import o0ooo.ooooO0oO.o0Oo0Oo
import kotlinx.coroutines.CoroutineScope

object NotificationTracker {

    private val notificationEvents = o0Oo0Oo<FeedEntryState>()
    private val listenerEvents = o0Oo0Oo<ItemBatch>()
    @get:JvmName("stateEventsLazy")
    private val stateEvents by lazy { o0Oo0Oo<Flags>() }

    fun onListenerConnected(
        notifications: Array<StatusBarNotification>,
        service: NotificationListenerService,
        scope: CoroutineScope
    ) {
        val ignored = AppStateProvider.selectedPackages

        for (sbn in notifications) {
            if (ignored[sbn.packageName] != null) {
                val item = toTrackedNotification(sbn) ?: continue
                if (!getNotifications().contains(item)) {
                    addNotification(item)
                }
            }
        }

        listenerEvents.OOO0000(ItemBatch(getNotifications(), true))
    }

    fun getListenerEvents(): o0Oo0Oo<ItemBatch> = listenerEvents

    fun cancelAll(monitor: NotificationMonitor) {
        for (item in cachedNotifications) {
            monitor.cancelNotification(item.summary)
            removeNotification(item)
        }
    }

    private val activeNotifications by lazy { ArrayList<ArticleRecord>() }

    fun resetState() {
        clearNotifications()
        getStateEvents().OOO0000(Flags(true, true))
    }

    fun isListenerEnabled(context: Context): Boolean {
        val componentName = context.packageName
        val flat = Settings.Secure.getString(
            context.contentResolver,
            StringDecoder2.decode(byteArrayOf(), 253)
        )
        val enabled = flat != null && flat.contains(
            componentName
        )
        return enabled
    }

    fun addNotification(item: ArticleRecord) {
        getNotifications().add(0, item)
        getStateEvents().OOO0000(Flags(false, true))
        notifyChanged()
    }

    fun getNotificationEvents(): o0Oo0Oo<FeedEntryState> = notificationEvents

    fun openNotificationSettings(context: Context): Boolean {
        return try {
            val intent = Intent(
                StringDecoder.decode(byteArrayOf(), 233)
            )
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
            true
        } catch (e: ActivityNotFoundException) {
            try {
                val intent = Intent()
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.setComponent(
                    ComponentName(
                        StringDecoder.decode(byteArrayOf(), 252),
                        StringDecoder2.decode(byteArrayOf(), 70)
                    )
                )
                intent.putExtra(
                    StringDecoder2.decode(byteArrayOf(), 136),
                    StringDecoder2.decode(byteArrayOf(), 246)
                )
                context.startActivity(intent)
                true
            } catch (fallbackException: Exception) {
                fallbackException.printStackTrace()
                Toast.makeText(
                    context,
                    StringDecoder.decode(byteArrayOf(), 29),
                    Toast.LENGTH_SHORT
                ).show()
                e.printStackTrace()
                false
            }
        }
    }

    private val cachedNotifications = ArrayList<ArticleRecord>()

    fun notifyChanged() {}

    fun clearNotifications() {
        getNotifications().clear()
        notifyChanged()
    }

    fun removeNotification(item: ArticleRecord) {
        getNotifications().remove(item)
        if (getNotifications().isEmpty()) {
            getStateEvents().OOO0000(Flags(true, true))
        }
        notifyChanged()
    }

    fun onNotificationPosted(
        notification: StatusBarNotification,
        service: NotificationListenerService,
        scope: CoroutineScope
    ) {
        if (notification.packageName == AppContextProvider.getContext().packageName ||
            !notification.isClearable
        ) {
            return
        }
        val map = AppStateProvider.selectedPackages
        if (map[notification.packageName] != null) {
            val item = toTrackedNotification(notification)
            if (item != null) {
                // an update posts again under the same key: it replaces the entry it updates
                getNotifications().removeAll { it.summary == item.summary }
                addNotification(item)
                notificationEvents.OOO0000(FeedEntryState(item, true, true))
            }
        }
    }

    fun replaceAll(notifications: List<ArticleRecord>) {
        cachedNotifications.clear()
        cachedNotifications.addAll(notifications)
    }

    fun onNotificationRemoved(
        notification: StatusBarNotification,
        service: NotificationListenerService,
        scope: CoroutineScope
    ) {
        val removedSummary = notification.notification.extras.getCharSequence(
            StringDecoder.decode(byteArrayOf(), 223)
        ) ?: return

        val item = getNotifications().firstOrNull { n ->
            n.subtitle == removedSummary &&
                    n.summary == notification.key &&
                    n.timestamp == notification.postTime
        }

        if (item != null) {
            notificationEvents.OOO0000(FeedEntryState(item, false, true))
            removeNotification(item)
        }
    }

    private fun toTrackedNotification(notification: StatusBarNotification): ArticleRecord? {
        val notificationKey = notification.key
        val pkg = notification.packageName
        val title = notification.notification.extras.getString(
            StringDecoder2.decode(byteArrayOf(), 48)
        )
        // A missing text becomes the string "null".
        val body = (notification.notification.extras.getCharSequence(
            StringDecoder2.decode(byteArrayOf(), 169)
        ) as CharSequence?).toString()
        val icon = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            notification.notification.smallIcon
        } else {
            null
        }
        val timeStamp = notification.postTime

        return if (!title.isNullOrEmpty() && icon != null) {
            ArticleRecord(
                title,
                body,
                timeStamp,
                pkg,
                notificationKey
            )
        } else {
            null
        }
    }

    fun getStateEvents(): o0Oo0Oo<Flags> = stateEvents

    fun toggleListenerComponent(context: Context) {
        val pm = context.packageManager
        pm.setComponentEnabledSetting(
            ComponentName(
                context,
                NotificationMonitor::class.java
            ),
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
            PackageManager.DONT_KILL_APP
        )
        pm.setComponentEnabledSetting(
            ComponentName(
                context,
                NotificationMonitor::class.java
            ),
            PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
            PackageManager.DONT_KILL_APP
        )
    }

    fun startListenerService(context: Context) {
        context.startService(
            Intent(
                context,
                NotificationMonitor::class.java
            )
        )
    }

    fun getNotifications(): ArrayList<ArticleRecord> = activeNotifications

    init {
        // The decoded values are discarded.
        StringDecoder.decode(byteArrayOf(), 156)
        StringDecoder.decode(byteArrayOf(), 186)
    }

}
