/*
 * Builds a SwipeViewHolder for a BannerData and checks that create gives a JsonCodec binding,
 * moves the banner's anchor view into the binding's content frame, and fills the title and
 * subtitle views from the banner's title and label.
 */
package app.pager

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.cache.pages.model.BannerData
import app.cleanup.gallery.databinding.JsonCodec
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SwipeViewHolderTest {

    @Test
    fun recyclePopupCardBindsThroughTheCleanupMapperAndFillsItsViews() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val anchor = View(context)
        // The anchor View travels inside the banner; after create it must have the binding's
        // content frame as its parent.
        val banner = BannerData(1, "body", "title", anchor, 0, null, "label", "", null)
        val holder = SwipeViewHolder()
        holder.create(context, FrameLayout(context), banner)
        // drarerio_gallery_native_render is bound by CleanupDataBinderMapper as JsonCodec
        assertEquals(JsonCodec::class.java, holder.binding.javaClass)
        assertSame(holder.binding.contentFrame, anchor.parent)
        assertEquals("title", (holder.getTitleView() as TextView).text.toString())
        assertEquals("label", (holder.getSubtitleView() as TextView).text.toString())
    }
}
