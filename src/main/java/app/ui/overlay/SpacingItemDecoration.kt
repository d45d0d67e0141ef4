/*
 * Gives staggered-grid items a gap measured in dp. The spacing is converted to pixels, split in
 * half between neighbouring columns, and added in full below each item.
 */
package app.ui.overlay

import android.content.res.Resources
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

public class SpacingItemDecoration(public var spacing: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        // The cast throws unless the list uses a StaggeredGridLayoutManager.
        val layoutParams = view.layoutParams as StaggeredGridLayoutManager.LayoutParams
        // Uses the system display metrics and truncates the result. For example, a spacing of 8 at
        // density 2.0 gives 16 px.
        val outOffset: Int =
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                spacing.toFloat(),
                Resources.getSystem().displayMetrics,
            )
                .toInt()
        val inOffset: Int = (outOffset)
        val spanIndex = layoutParams.spanIndex
        // Even spans get a right half-gap and odd spans a left one. Two columns therefore meet
        // with 8 + 8 = 16 px between them, and the outer edges get none.
        if (spanIndex % 2 == 0) { // 왼쪽 칸
            outRect.left = 0
            outRect.right = inOffset / 2
        } else { // 오른쪽 칸
            outRect.left = inOffset / 2
            outRect.right = 0
        }
        outRect.bottom = outOffset
    }
}
