/*
 * Lays out items in a line and uses a PagerSnapHelper to page through them one at a time,
 * reporting page events to a PagerListener. Attaching to a RecyclerView also attaches the snap
 * helper and registers ChildAttachHandler, which reads the listener and last scroll delta through
 * the companion accessors. Each scroll call records its latest dx or dy for that handler. When
 * scrolling goes idle with exactly one child laid out, the snapped position is reported as
 * selected, together with whether it is the last item.
 */
package app.wallpaper.detail.popup

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * PagerLayoutManager负责管理分页视图的布局和滚动行为，并支持分页监听器。
 */
class PagerLayoutManager(context: Context) : LinearLayoutManager(context) {

    val childAttachListener = ChildAttachHandler(this)
    /**
     * Assigned in init by initPagerHelper, so it is set before any attach or scroll-state callback
     * reads it.
     */
    lateinit var pagerHelper: PagerSnapHelper
    private var recyclerView: RecyclerView? = null
    private var listener: PagerListener? = null
    /**
     * Holds only the most recent dx or dy; ChildAttachHandler uses just its sign.
     */
    private var lastScrollDelta = 0

    init {
        initPagerHelper()
    }

    fun setListener(listener: PagerListener?) {
        this.listener = listener
    }

    fun initPagerHelper() {
        pagerHelper = PagerSnapHelper()
    }

    override fun onLayoutChildren(
        recycler: RecyclerView.Recycler, state: RecyclerView.State
    ) {
        super.onLayoutChildren(recycler, state)
    }

    /**
     * 当滚动停止时，
     * `onScrollStateChanged` 方法会确定哪个项目应该处于选中状态
     * 并通知任何监听器有关此变化的信息。
     */
    override fun onScrollStateChanged(state: Int) {
        when (state) {
            RecyclerView.SCROLL_STATE_IDLE -> {
                // 当 RecyclerView 处于空闲状态时，将执行以下操作
                // 确定并处理选中项目的变化
                val currentSelectedView = pagerHelper.findSnapView(this)
                val currentSelectedPosition = currentSelectedView?.let { getPosition(it) }
                // A single child means the page has fully snapped, so no partly visible neighbour
                // can be reported.
                if (currentSelectedView != null && listener != null && childCount == 1) {
                    // With itemCount 5, a snapped position of 4 gives lastItem true, and position
                    // 3 gives false.
                    val lastItem = currentSelectedPosition == itemCount - 1
                    listener?.onItemSelected(currentSelectedPosition!!, lastItem)
                }
            }

            RecyclerView.SCROLL_STATE_DRAGGING -> {
                // 当 RecyclerView 处于拖动状态时，只查找当前吸附的项目位置
                val currentSelectedView = pagerHelper.findSnapView(this)
                val currentSelectedPosition = currentSelectedView?.let { getPosition(it) }
            }

            RecyclerView.SCROLL_STATE_SETTLING -> {
                // 当 RecyclerView 处于惯性滚动状态时，只查找当前吸附的项目位置
                val currentSelectedView = pagerHelper.findSnapView(this)
                val currentSelectedPosition = currentSelectedView?.let { getPosition(it) }
            }
        }
    }

    override fun onAttachedToWindow(view: RecyclerView) {
        super.onAttachedToWindow(view)
        // The snap helper needs the RecyclerView, so it can only be attached here and not in init.
        pagerHelper.attachToRecyclerView(view)
        this.recyclerView = view
        view.addOnChildAttachStateChangeListener(childAttachListener)
    }

    override fun scrollHorizontallyBy(
        dx: Int,
        recycler: RecyclerView.Recycler,
        state: RecyclerView.State
    ): Int {
        // This is recorded before delegating, so the value is the requested delta, not the
        // distance actually scrolled.
        this.lastScrollDelta = dx
        return super.scrollHorizontallyBy(dx, recycler, state)
    }

    override fun scrollVerticallyBy(
        dy: Int,
        recycler: RecyclerView.Recycler,
        state: RecyclerView.State
    ): Int {
        this.lastScrollDelta = dy
        return super.scrollVerticallyBy(dy, recycler, state)
    }

    companion object {
        fun getLastScrollDelta(instance: PagerLayoutManager): Int {
            return instance.lastScrollDelta
        }

        fun getListener(instance: PagerLayoutManager): PagerListener? {
            return instance.listener
        }
    }
}
