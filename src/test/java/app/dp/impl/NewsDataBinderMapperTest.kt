/*
 * Inflates two news layouts through DataBindingUtil, using the layout ids held in
 * AdCallbackDispatcher. It checks that each result is the expected binding type and that its
 * fields point to the very views found by id in its root.
 */
package app.dp.impl

import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.test.core.app.ApplicationProvider
import app.news.R
import app.news.databinding.ImageTextHolderBinding
import app.news.databinding.ProgressLayoutBinding
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NewsDataBinderMapperTest {
    /** DataBindingUtil reaches the news bindings through DataBinderMapperImpl and this mapper. */
    @Test
    fun newsLayoutsInflateToTheirBindingsWithEachViewInItsField() {
        val inflater = LayoutInflater.from(ApplicationProvider.getApplicationContext())
        // The cast throws a ClassCastException if the mapper returns some other binding for this
        // id.
        val container = DataBindingUtil.inflate<ViewDataBinding>(
            inflater, AdCallbackDispatcher.news_fragment_container, null, false
        ) as ProgressLayoutBinding
        // assertSame checks identity, so a field pointing at any other view with the same id would
        // fail.
        assertSame(container.root.findViewById<View>(R.id.loading_pb), container.progressBar)

        val item = DataBindingUtil.inflate<ViewDataBinding>(
            inflater, AdCallbackDispatcher.news_item_news_image, null, false
        ) as ImageTextHolderBinding
        assertSame(item.root.findViewById<View>(R.id.item_title_tv), item.titleTv)
        assertSame(item.root.findViewById<View>(R.id.item_author_tv), item.authorTv)
    }
}
