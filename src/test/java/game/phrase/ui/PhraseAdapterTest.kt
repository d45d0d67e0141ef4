/*
 * Lays out a two-column grid of PhraseAdapter entries and checks each row's text view. A plain
 * word shows itself, an active entry shows its comment, and an entry with no word hides the text.
 */
package game.phrase.ui

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.binding3.IdRes
import app.model2.Entry
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PhraseAdapterTest {

    @Test
    fun showsTheWordsAndTheFoundAnswersNote() {
        val grid = RecyclerView(ApplicationProvider.getApplicationContext())
        grid.layoutManager = GridLayoutManager(grid.context, 2)
        // The three entries fill positions 0, 1 and 2 in order, and the third has a null word.
        grid.adapter = PhraseAdapter(listOf(Entry("一"), Entry("二", active = true, comment = "好"), Entry(null)))
        grid.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        grid.layout(0, 0, 480, 800)
        // Looks up the text view in each laid-out child by IdRes.item_phrase_tv.
        fun textAt(i: Int) = grid.getChildAt(i).findViewById<TextView>(IdRes.item_phrase_tv)
        assertEquals("一", textAt(0).text.toString())
        assertEquals("好", textAt(1).text.toString())
        // The null word makes the view GONE, not merely empty.
        assertEquals(View.GONE, textAt(2).visibility)
    }
}
