/*
 * Drives a home-screen widget. Every lifecycle callback is logged. Enabling and disabling the
 * widget hand scheduling to WorkScheduler, and each update redraws every widget id with a fresh
 * HotWidgetViews. The companion keeps one shared PreviewList in an AtomicReference, and its
 * setters write state, title and items into that list. onReceive reads those items for one
 * specific action, refreshes the widget when nothing is loaded, then schedules widget work.
 */
package app.widget2

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.os.Bundle
import core.module.base.common.model.Loggers
import app.sdk.config.Payload
import app.widget.config.manager.WidgetUpdater
import app.appwidget.hot.view.HotWidgetViews
import app.appwidget.hot.worker.WorkScheduler
import app.net.response.PreviewList
import core.text.encoding.runtime.codec.StringDecoder
import core.text.encoding.runtime.codec.TextDecoder
import java.util.concurrent.atomic.AtomicReference

class WidgetUpdateProvider : AppWidgetProvider() {

    override fun onEnabled(context: Context?) {
        super.onEnabled(context)
        Loggers.WIDGET.logEvent(StringDecoder.decode(byteArrayOf(), 25), StringDecoder.decode(byteArrayOf(), 224))
        WorkScheduler.scheduleUpdate()
    }

    override fun onDisabled(context: Context?) {
        super.onDisabled(context)
        Loggers.WIDGET.logEvent(StringDecoder.decode(byteArrayOf(), 51), StringDecoder.decode(byteArrayOf(), 76))
        WorkScheduler.restartWork()
    }

    override fun onUpdate(context: Context?, appWidgetManager: AppWidgetManager?, appWidgetIds: IntArray?) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        Loggers.WIDGET.logEvent(TextDecoder.decode(byteArrayOf(), 160), TextDecoder.decode(byteArrayOf(), 241))
        // These checks come after logging, so the event is recorded even when the system passes
        // null arguments.
        context ?: return
        appWidgetManager ?: return
        appWidgetIds ?: return

        for (appWidgetId in appWidgetIds) {
            // update() fills the views before they are handed to the manager, so each id gets
            // fully populated contents.
            HotWidgetViews().apply {
                update()
                appWidgetManager.updateAppWidget(appWidgetId, this)
            }
        }
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)
        context ?: return
        intent ?: return
        val action = intent.action ?: return
        Loggers.WIDGET.logEvent(StringDecoder.decode(byteArrayOf(), 119), TextDecoder.decode(byteArrayOf(), 81) + action)
        // For this action only, a null or empty item list sets state to 1 and refreshes the
        // widget, while scheduleWidgetWork runs whether or not items exist.
        if (action == StringDecoder.decode(byteArrayOf(), 201)) {
            val manager = getInstance()
            val items = manager.items
            // Nothing loaded yet: set the state and refresh the widget contents.
            if (items.isNullOrEmpty()) {
                manager.state = 1
                WidgetUpdater.update()
                WidgetUpdater.notifyWidgetDataChanged()
            }
            WorkScheduler.scheduleWidgetWork()
        }
    }

    override fun onAppWidgetOptionsChanged(context: Context?, appWidgetManager: AppWidgetManager?, appWidgetId: Int, newOptions: Bundle?) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions)
        Loggers.WIDGET.logEvent(TextDecoder.decode(byteArrayOf(), 125), TextDecoder.decode(byteArrayOf(), 222))
    }

    override fun onRestored(context: Context?, oldWidgetIds: IntArray?, newWidgetIds: IntArray?) {
        super.onRestored(context, oldWidgetIds, newWidgetIds)
        Loggers.WIDGET.logEvent(StringDecoder.decode(byteArrayOf(), 226), TextDecoder.decode(byteArrayOf(), 133))
    }

    override fun onDeleted(context: Context?, appWidgetIds: IntArray?) {
        super.onDeleted(context, appWidgetIds)
        Loggers.WIDGET.logEvent(StringDecoder.decode(byteArrayOf(), 152), StringDecoder.decode(byteArrayOf(), 7))
    }

    companion object {

        /**
         * The reference starts with a PreviewList, so get() returns null only if null is later set
         * on managerRef directly.
         */
        val managerRef = AtomicReference(PreviewList())

        init {
            StringDecoder.decode(byteArrayOf(), 144)
            TextDecoder.decode(byteArrayOf(), 136)
            TextDecoder.decode(byteArrayOf(), 87)
        }

        fun getInstance(): PreviewList {
            // Returns the current list, or creates, stores and returns a new one when the
            // reference holds null.
            return managerRef.get() ?: PreviewList().also { managerRef.set(it) }
        }

        fun setCount(count: Int) {
            getInstance().state = count
        }

        fun setLabel(label: String?) {
            // A null label is stored as an empty string, so title never receives null from this
            // setter.
            getInstance().title = label ?: ""
        }

        /**
         * Null is accepted here, and onReceive treats a null list the same as an empty one.
         */
        fun submitItems(items: List<Payload>?) {
            getInstance().items = items
        }
    }
}
