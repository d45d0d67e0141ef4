/*
 * Binds a FeedItem into a row built from RelatedNewsImageBinder's layout and checks that the title
 * view shows the item's thumbnail text. It then runs bindItem and checks that it starts
 * DPNewsDetailActivity and reports the click to the news listener, with enter_from click_related
 * and the config's category.
 */
package app.dp.news.related

import android.app.Application
import android.view.LayoutInflater
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.ad.model.FeedItem
import app.solvevik.core.ContextHolder
import com.bytedance.sdk.dp.DPWidgetNewsParams
import com.bytedance.sdk.dp.IDPNewsListener
import com.bytedance.sdk.dp.R
import com.bytedance.sdk.dp.act.DPNewsDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import sdk.core.content.module.base.adapter.CardViewHolder

@RunWith(RobolectricTestRunner::class)
class RelatedNewsImageBinderTest {

    @Test
    fun relatedRowShowsItsTitleAndAClickOpensTheDetailPage() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        ContextHolder.init(app) // as the content SDK's init does
        val clicks = mutableListOf<Map<String, Any>>()
        val list = NewsListConfig().apply {
            category = "news"
            listener = DPWidgetNewsParams.obtain().listener(object : IDPNewsListener() {
                override fun onDPRelatedNewsClick(params: MutableMap<String, Any>?) { clicks += params!! }
            })
        }
        val binder = RelatedNewsImageBinder()
        // The binder reads the listener and category from this config, which is how the click
        // report below gets category_name news.
        binder.setParams(NewsListConfig.ListParams().apply { config = list })
        val item = FeedItem().apply { thumbnail = "a related story" }
        // layoutId is not typed as Int here, so it is cast before inflating.
        val holder = CardViewHolder(LayoutInflater.from(app).inflate(binder.layoutId as Int, null))

        binder.bindViews(holder, item, 0)
        assertEquals("a related story", holder.getView<TextView>(R.id.ttdp_news_title).text.toString())

        binder.bindItem(holder, item, 0)
        // The start goes through the application, so Robolectric's record on the application holds
        // it.
        assertEquals(DPNewsDetailActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertEquals("click_related", clicks.single()["enter_from"])
        assertEquals("news", clicks.single()["category_name"])
    }
}
