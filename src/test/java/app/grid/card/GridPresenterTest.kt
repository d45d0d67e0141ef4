/*
 * Covers two paths of the grid feed code: GridPresenter reporting a failed request, and
 * GridCardProvider binding a FeedItem into a card. The first test attaches a GridDataCallback and
 * a grid listener and records in order what each is told. The second builds a provider over a
 * two-column RecyclerView, creates and binds a holder for one item, and reads the card's
 * description text.
 */
package app.grid.card

import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.ad.model.FeedItem
import app.solvevik.core.ContextHolder
import com.bytedance.sdk.dp.DPWidgetGridParams
import com.bytedance.sdk.dp.IDPGridListener
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GridPresenterTest {

    @Test
    fun failedFeedRequestReachesViewAndListener() {
        val events = mutableListOf<String>()
        val params = DPWidgetGridParams.obtain()
        params.mListener = object : IDPGridListener() {
            override fun onDPRequestFail(code: Int, msg: String?, params: MutableMap<String, Any>?) { events += "fail $code" }
        }
        val presenter = GridPresenter()
        presenter.attachView(object : GridDataCallback {
            override fun onDataResult(count: Int, append: Boolean, hasMore: Boolean, feedList: MutableList<Any?>?) {
                // Each call becomes one string of count, append flag and whether the list was
                // null. "result -1 true true" means count -1, append true and no list.
                events += "result $count $append ${feedList == null}"
            }
        })
        presenter.bindParams(params, "")
        presenter.openFeed(false)
        // the content service stand-in answers with error -1; the presenter is free for the next request
        assertEquals(listOf("result -1 true true", "fail -1"), events)
        assertEquals(false, presenter.loading)
    }

    @Test
    fun plainStyleShowsFeedItemsInGridCards() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        ContextHolder.init(context) // as the content SDK's init does
        val list = RecyclerView(context).apply { layoutManager = androidx.recyclerview.widget.GridLayoutManager(context, 2) }
        val provider = GridCardProvider(context, { _, _ -> }, DPWidgetGridParams.obtain(), list, null, "code")
        val item = FeedItem().apply { thumbnail = "a video" }
        provider.setItems(listOf(item))
        // The holder is created with the view type that the provider reports for position 0, so
        // the bound card matches that item.
        val holder = provider.createViewHolder(FrameLayout(context), provider.getItemViewType(0))
        provider.bindViewHolder(holder, 0)
        // The item's thumbnail value is expected as the card's description text.
        assertEquals("a video", holder.itemView.findViewById<TextView>(com.bytedance.sdk.dp.R.id.ttdp_grid_item_desc).text.toString())
    }
}
