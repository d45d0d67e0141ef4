/*
 * Drives the widgets bound to WidgetUpdateProvider through the system AppWidgetManager. update
 * builds a fresh HotWidgetViews for each widget id and pushes it, while notifyWidgetDataChanged
 * only asks each widget's hot_list to reload its data; HotNewsWorker calls them in that order.
 * update, notifyWidgetDataChanged and hasWidgetInstalled return false below API 26, and caught
 * exceptions are printed and turned into false.
 */
package app.widget.config.manager

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.os.Build
import app.appwidget.hot.view.HotWidgetViews
import app.files.theme.AppHolder
import app.widget.R
import app.widget2.WidgetUpdateProvider

object WidgetUpdater {
    /**
     * Returns false when the id array is null or empty, and also when the lookup throws.
     */
    fun hasAnyWidgets(manager: AppWidgetManager, name: ComponentName): Boolean {
        var hasWidget = false
        try {
            val hasWidgetIds = manager.getAppWidgetIds(name)
            if (hasWidgetIds != null && hasWidgetIds.isNotEmpty()) {
                hasWidget = true
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return hasWidget
    }

    fun getAppWidgetManager(context: Context): AppWidgetManager {
        return context.getSystemService(AppWidgetManager::class.java)
    }


    /**
     * 通知各个小组件的 RemoteViews 列表更新数据
     */
    fun notifyWidgetDataChanged(): Boolean {
        if (Build.VERSION.SDK_INT >= 26) {
            try {
                val context = AppHolder.context

                val appWidgetManager = getAppWidgetManager(context)
                val appWidgetIds = appWidgetManager.getAppWidgetIds(
                    ComponentName(
                        context, WidgetUpdateProvider::class.java
                    )
                )
                // A null id array is skipped, and true is still returned even when no widget
                // exists.
                appWidgetIds?.forEach {
                    appWidgetManager.notifyAppWidgetViewDataChanged(it, R.id.hot_list)
                }
                return true
            }catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
        return false
    }

    fun hasWidgetInstalled(context: Context): Boolean {
        return if (Build.VERSION.SDK_INT >= 26) {
            // Widgets of other provider classes are not counted here.
            hasAnyWidgets(getAppWidgetManager(context), ComponentName(context, WidgetUpdateProvider::class.java))
        } else {
            false
        }
    }

    fun update(): Boolean {
        if (Build.VERSION.SDK_INT >= 26) {
            try {
                val context = AppHolder.context

                val appWidgetManager = getAppWidgetManager(context)
                val appWidgetIds = appWidgetManager.getAppWidgetIds(
                    ComponentName(
                        context, WidgetUpdateProvider::class.java
                    )
                )
                appWidgetIds?.forEach {
                    // A new HotWidgetViews is built and filled for every id, so each widget gets
                    // its own instance.
                    var mView = HotWidgetViews()
                    mView.update()
                    appWidgetManager.updateAppWidget(it, mView)
                }
                return true
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
        return false
    }

}
