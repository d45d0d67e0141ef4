/*
 * Checks GridSpacingDecoration's offsets for a three-column grid with spacing 30, with and without
 * edge spacing. A helper lays out a 300 by 600 RecyclerView holding six items 10 pixels high. It
 * then asks the decoration for the offsets of the first four children, which the test compares
 * with expected rects.
 */
package app.folder.adapter

import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GridSpacingDecorationTest {

    /** Offsets of the first four items of a three-column grid, spacing 30. */
    private fun offsets(includeEdge: Boolean): List<Rect> {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val list = RecyclerView(context)
        list.layoutManager = GridLayoutManager(context, 3)
        list.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(View(parent.context).apply { minimumHeight = 10 }) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}

            override fun getItemCount() = 6
        }
        // Measure and layout have to run first so the children exist for getChildAt.
        list.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 300, 600)
        val decoration = GridSpacingDecoration(30, includeEdge)
        return (0 until 4).map { Rect().apply { decoration.getItemOffsets(this, list.getChildAt(it), list, RecyclerView.State()) } }
    }

    @Test
    fun spacingIsSharedAcrossColumnsWithAndWithoutEdges() {
        val edge = offsets(true)
        // With edges every item takes 40 horizontally: columns 0, 1 and 2 get left/right 30/10,
        // 20/20 and 10/30. So each gap between neighbours adds to 30 and each outer edge gets 30.
        assertEquals(Rect(30, 30, 10, 30), edge[0])
        assertEquals(Rect(20, 30, 20, 30), edge[1])
        assertEquals(Rect(10, 30, 30, 30), edge[2])
        // Item 3 starts the second row, so it loses the top offset that the first row gets.
        assertEquals(Rect(30, 0, 10, 30), edge[3])

        val inner = offsets(false)
        // Without edges, columns 0 and 2 get 0/20 and 20/0 and the outer sides get nothing. Only
        // rows after the first get a top of 30.
        assertEquals(Rect(0, 0, 20, 0), inner[0])
        assertEquals(Rect(20, 0, 0, 0), inner[2])
        assertEquals(Rect(0, 30, 20, 0), inner[3])
    }
}
