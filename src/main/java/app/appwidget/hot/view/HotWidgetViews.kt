/*
 * Builds the main hot widget layout, which has three parts. The header shows the date, weekday and
 * time. The search area is driven by the title and cover of the WidgetUpdateProvider singleton. A
 * collection list is backed by GalleryWidgetService. update runs the three binders, and each of
 * them only records values and actions on this RemoteViews. The PendingIntents use request codes 0
 * to 3, one per action.
 */
package app.appwidget.hot.view

import android.app.PendingIntent
import android.content.Intent
import android.net.Uri
import android.widget.RemoteViews
import app.R
import ads.cpu.feed.SolveVikInitializer as CacheKeys
import app.container2.ContainerActivity
import app.files.theme.AppHolder
import app.search.input.SearchInputActivity
import app.strings.ByteStringDecoder
import app.strings.StringDecoder2
import app.web.WebViewActivity
import app.widget.GalleryWidgetService
import app.widget2.WidgetUpdateProvider
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class HotWidgetViews : RemoteViews(AppHolder.context.packageName, R.layout.news_layout_hot_appwidget) {

    /**
     * 绑定日期
     */
    fun bindDate() {
        // One Calendar snapshot feeds all three texts, so the date, weekday and time describe the
        // same moment.
        val calendar: Calendar = Calendar.getInstance()
        val today = calendar.get(Calendar.DAY_OF_WEEK)
        val dataParser = SimpleDateFormat(ByteStringDecoder.decode(byteArrayOf(), 186), Locale.getDefault())
        val timeParser = SimpleDateFormat(ByteStringDecoder.decode(byteArrayOf(), 113), Locale.getDefault())
        setTextViewText(R.id.hot_date_tv, dataParser.format(calendar.time))
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so today - 1 indexes WEEK_NAMES from
        // 0. For example, a Wednesday gives 4 - 1 = 3.
        setTextViewText(R.id.hot_week_tv, WEEK_NAMES[today - 1])
        setTextViewText(R.id.hot_time_tv, timeParser.format(calendar.time))
    }

    /**
     * 绑定搜索框
     */
    fun bindSearch() {
        val cache = WidgetUpdateProvider.getInstance()
        // A non-empty title is shown as it is. Otherwise the text is a decoded prefix followed by
        // cover.
        val keyword = if (cache.title.isNotEmpty()) cache.title else StringDecoder2.decode(byteArrayOf(), 217) + cache.cover
        setTextViewText(R.id.hot_search_tv, keyword)

        // 设置SearchInputActivity
        val searchIntent = Intent(AppHolder.context, SearchInputActivity::class.java)
        // The title is passed even when it is empty, so SearchInputActivity must accept an empty
        // extra.
        searchIntent.putExtra(StringDecoder2.decode(byteArrayOf(), 179), cache.title)
        // FLAG_UPDATE_CURRENT replaces the extras of an existing matching PendingIntent. Because
        // of that, each rebind delivers the current title rather than the first one.
        setOnClickPendingIntent(
            R.id.hot_search_tv,
            PendingIntent.getActivity(
                AppHolder.context,
                0,
                searchIntent,
                PendingIntent.FLAG_UPDATE_CURRENT
            )
        )
        val url = cache.title
        val urlIntent: Intent
        // The same title decides the button's target. A non-empty title opens WebViewActivity with
        // the title as the URL, a key from CacheKeys.combineKey and the int 2. An empty title
        // opens ContainerActivity with cover instead.
        if (url.isNotEmpty()) {
            urlIntent = Intent(AppHolder.context, WebViewActivity::class.java)
            urlIntent.putExtra(ByteStringDecoder.decode(byteArrayOf(), 126), url)
            urlIntent.putExtra(ByteStringDecoder.decode(byteArrayOf(), 239), CacheKeys.combineKey(url))
            urlIntent.putExtra(ByteStringDecoder.decode(byteArrayOf(), 204), 2)
        } else {
            urlIntent = Intent(AppHolder.context, ContainerActivity::class.java)
            urlIntent.putExtra(ByteStringDecoder.decode(byteArrayOf(), 67), cache.cover)
        }
        // Request code 1 keeps this PendingIntent distinct from the search box's code 0.
        setOnClickPendingIntent(
            R.id.hot_search_btn,
            PendingIntent.getActivity(
                AppHolder.context,
                1,
                urlIntent,
                PendingIntent.FLAG_UPDATE_CURRENT
            )
        )

        // 刷新广播
        val intentBroadcast = Intent(AppHolder.context, WidgetUpdateProvider::class.java)
        // The broadcast names WidgetUpdateProvider explicitly, so the tap reaches that receiver
        // with this decoded action.
        intentBroadcast.action = StringDecoder2.decode(byteArrayOf(), 231)
        val pendingIntent = PendingIntent.getBroadcast(AppHolder.context, 2, intentBroadcast, PendingIntent.FLAG_UPDATE_CURRENT)
        setOnClickPendingIntent(R.id.hot_refresh_tv, pendingIntent)
    }

    /**
     * 绑定列表
     */
    fun bindList() {
        val intent = Intent(AppHolder.context, GalleryWidgetService::class.java)
        // Intents that differ only in extras compare as equal. Storing the intent's own URI form
        // as its data puts it into the part that Intent.filterEquals compares.
        intent.data = Uri.parse(intent.toUri(Intent.URI_INTENT_SCHEME))
        val id = R.id.hot_list
        setRemoteAdapter(id, intent)

        // 设置单击Item的点击动作
        val containerIntent = Intent(AppHolder.context, ContainerActivity::class.java)
        // The list view id travels to ContainerActivity as an extra.
        containerIntent.putExtra(ByteStringDecoder.decode(byteArrayOf(), 97), id)
        val pendingIntent = PendingIntent.getActivity(
            AppHolder.context,
            3,
            containerIntent,
            PendingIntent.FLAG_UPDATE_CURRENT
        )
        // Rows in a collection cannot hold their own PendingIntents. A tap merges the row's
        // fill-in intent into this template, which uses request code 3.
        setPendingIntentTemplate(id, pendingIntent)
    }

    /**
     * 更新Widget
     */
    fun update() {
        // The three binders touch separate view ids, so their order does not change the result.
        bindDate()
        bindSearch()
        bindList()
    }

    companion object {
        /** 星期格式List */
        @JvmField
        val WEEK_NAMES: List<String> = listOf()

        init {
            // Decoded once when the class is loaded; the result is not used.
            StringDecoder2.decode(byteArrayOf(), 35)
        }
    }
}
