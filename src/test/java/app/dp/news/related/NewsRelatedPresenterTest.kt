/*
 * Attaches a callback that records what showItems receives, then has NewsRelatedPresenter load
 * related news for an empty FeedItem. The failed request must call showItems exactly once, with
 * null, and leave loading false.
 */
package app.dp.news.related

import app.ad.model.FeedItem
import com.bytedance.sdk.dp.DPWidgetNewsParams
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NewsRelatedPresenterTest {

    @Test
    fun failedRelatedRequestShowsNoItemsAndFreesThePresenter() {
        val shown = mutableListOf<List<*>?>()
        val presenter = NewsRelatedPresenter()
        presenter.attachView(object : NewsListCallback {
            override fun showItems(items: MutableList<Any?>?) { shown += items }
            override fun appendItems(items: MutableList<Any?>?) {}
        })
        presenter.setRequest(NewsDetailRequest.create().setFeedItem(FeedItem()).setListener(DPWidgetNewsParams.obtain()))
        presenter.loadRelatedNews()
        // the content service stand-in answers with an error
        assertEquals(listOf<List<*>?>(null), shown)
        assertEquals(false, presenter.loading)
    }
}
