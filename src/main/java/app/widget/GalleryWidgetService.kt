/*
 * Supplies rows for a collection app widget: for each host request the service returns a
 * WidgetViewsFactory. That factory copies the widget id and item list from
 * WidgetUpdateProvider.managerRef in onCreate and in every onDataSetChanged. It then builds one
 * HotItemViews per position from those copies. The row count stays 8, and items are looked up by
 * index, which tolerates shorter or missing lists.
 */
package app.widget

import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import android.widget.RemoteViewsService
import app.widget2.WidgetUpdateProvider
import app.nav.route.DefaultTag
import app.sdk.config.Payload
import app.appwidget.hot.view.HotItemViews
import base.security.strings.cipher.decode.StringDecoder
import base.security.strings.cipher.decode.TextDecoder

class GalleryWidgetService : RemoteViewsService() {
    override fun onGetViewFactory(intent: Intent?): RemoteViewsFactory {
        return WidgetViewsFactory(this)
    }

    class WidgetViewsFactory(context: Context) : RemoteViewsFactory {
        /**
         * widgetId and items are snapshots of manager.state and manager.items; getViewAt reads
         * these copies, so manager changes show only after the next refresh.
         */
        var widgetId: Int = 0
        var items: List<Payload>? = null
        override fun onCreate() {
            DefaultTag.log(TextDecoder.decode(byteArrayOf(), 197), StringDecoder.decode(byteArrayOf(), 191))
            val manager = WidgetUpdateProvider.managerRef.get()
            widgetId = manager.state
            items = manager.items
        }

        /**
         * The widget host calls this when the collection data is marked changed, and re-reading
         * the manager here is what lets new items appear.
         */
        override fun onDataSetChanged() {
            DefaultTag.log(StringDecoder.decode(byteArrayOf(), 164), TextDecoder.decode(byteArrayOf(), 228))
            val manager = WidgetUpdateProvider.managerRef.get()
            widgetId = manager.state
            items = manager.items
        }

        override fun onDestroy() {
            DefaultTag.log(TextDecoder.decode(byteArrayOf(), 112), TextDecoder.decode(byteArrayOf(), 96))
        }

        /**
         * The count ignores items; with 5 items, positions 5, 6 and 7 still get views, built with
         * a null item.
         */
        override fun getCount(): Int {
            val count = 8
            return count
        }

        override fun getViewAt(position: Int): RemoteViews {
            // Out-of-range positions yield a null item instead of failing
            val item = items?.getOrNull(position)
            DefaultTag.log(TextDecoder.decode(byteArrayOf(), 211), StringDecoder.decode(byteArrayOf(), 41) + item)
            // A new HotItemViews is built for every position and filled from the position, the
            // item or null, and the widget id.
            val views = HotItemViews()
            views.updateItem(position, item, widgetId)
            return views
        }

        override fun getLoadingView(): RemoteViews? {
            return null
        }

        override fun getViewTypeCount(): Int {
            return 1
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        /**
         * Ids are just positions and are not declared stable, so the host does not assume a
         * position keeps the same item across refreshes.
         */
        override fun hasStableIds(): Boolean {
            return false
        }

        companion object EmptyHolder {
            init {
                StringDecoder.decode(byteArrayOf(), 129)
            }
        }
    }
}
