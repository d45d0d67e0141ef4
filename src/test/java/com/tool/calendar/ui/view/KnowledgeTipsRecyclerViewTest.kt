/*
 * Gives KnowledgeTipsRecyclerView two tips, lays it out at 480 by 800, and checks that each tip
 * becomes one TextView row, in order.
 */
package com.tool.calendar.ui.view

import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class KnowledgeTipsRecyclerViewTest {

    @Test
    fun showsEachTipInARow() {
        val view = KnowledgeTipsRecyclerView(ApplicationProvider.getApplicationContext(), null)
        view.setList(listOf("first tip", "second tip"))
        // A RecyclerView creates its child rows only during layout, so it must be measured and
        // laid out before childCount is read.
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 480, 800)
        assertEquals(2, view.childCount)
        // The row at index 1 must itself be the TextView, not a container that holds one.
        assertEquals("second tip", (view.getChildAt(1) as TextView).text.toString())
    }
}
