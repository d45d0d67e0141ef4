/*
 * Checks that ImageTextItemBinding finds the title and author views by their ids in a three-image
 * row that the test builds by hand, and exposes them as itemTitle and itemAuthor.
 */
package app.news.databinding

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.fontscale.FontScaleTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.test.core.app.ApplicationProvider
import app.dp.impl.NewsLayoutIds
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ImageTextItemBindingTest {

    @Test
    fun theTitleAndAuthorFieldsHoldTheTitleAndAuthorViews() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // The three-image row as its layout lays it out, with the hidden (empty) root tag.
        val root = ConstraintLayout(context).apply { tag = "" }
        // Each view gets the id from NewsLayoutIds that the binding looks for.
        val title = FontScaleTextView(context).apply { id = NewsLayoutIds.item_title_tv }
        val images = LinearLayout(context).apply { id = NewsLayoutIds.item_img_layout }
        // The three image views sit inside the image row, one level below the root.
        listOf(NewsLayoutIds.item_img1_iv, NewsLayoutIds.item_img2_iv, NewsLayoutIds.item_img3_iv)
            .forEach { images.addView(ImageView(context).apply { id = it }) }
        val author = FontScaleTextView(context).apply { id = NewsLayoutIds.item_author_tv }
        listOf<View>(title, images, author).forEach { root.addView(it) }

        // The first argument is null. The binding is made from the root view alone.
        val binding = ImageTextItemBinding(null, root)
        // assertSame requires the very same view instance, not just an equal one.
        assertSame(title, binding.itemTitle)
        assertSame(author, binding.itemAuthor)
    }
}
