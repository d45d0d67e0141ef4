/*
 * Gives grid items spacing so that gaps are even across columns. For each item, getItemOffsets
 * finds its column from its layout position and the layout manager's OO000O() value, then splits
 * spacing between the item's left and right edges. includeEdge picks whether outer edges and the
 * first row's top also get spacing.
 */
package app.folder.adapter

import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.GridLayoutManager

/**
 * 网格间距ItemDecoration
 * @param spacing 间距
 * @param includeEdge 是否包含边缘间距
 */
class GridSpacingDecoration(
    var spacing: Int,
    var includeEdge: Boolean,
) : RecyclerView.ItemDecoration() {

    init {
        @Suppress("UNINITIALIZED_VARIABLE")
        initPaint()
    }

    /**
     * 画笔
     */
    lateinit var paint: Paint

    /**
     * 初始化画笔
     */
    fun initPaint() {
        paint = Paint().apply {
            color = Color.WHITE
            alpha = 153
            style = Paint.Style.FILL
        }
    }

    /**
     * 获取每个Item的偏移量
     */
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // A null layout manager returns with outRect unchanged, while a non-grid manager throws a
        // ClassCastException.
        val layoutManager = parent.layoutManager as GridLayoutManager? ?: return
        val spanCount = layoutManager.OO000O()
        val position = parent.getChildLayoutPosition(view)
        // This column only holds if every item spans exactly one column.
        val column = position % spanCount
        if (includeEdge) {
            // 包含边缘：左右间距按列分摊，首行加顶部间距，每项加底部间距
            outRect.left = spacing - column * spacing / spanCount
            // With spacing 30 and three columns, the lefts are 30, 20, 10 and the rights are 10,
            // 20, 30, so each inner gap is 30.
            outRect.right = (column + 1) * spacing / spanCount
            if (position < spanCount) {
                outRect.top = spacing
            }
            outRect.bottom = spacing
        } else {
            // 不含边缘：间距只分摊在列之间，非首行加顶部间距
            outRect.left = column * spacing / spanCount
            // With spacing 30 and three columns, the lefts are 0, 10, 20 and the rights are 20,
            // 10, 0, which keeps the outer edges flush.
            outRect.right = spacing - (column + 1) * spacing / spanCount
            if (position >= spanCount) {
                outRect.top = spacing
            }
        }
    }
}
