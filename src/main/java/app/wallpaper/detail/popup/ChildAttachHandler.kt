/*
 * Relays RecyclerView child attach and detach events to the PagerLayoutManager's listener. It
 * reads that listener and the last scroll delta through the manager's companion accessors.
 */
package app.wallpaper.detail.popup

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ChildAttachHandler constructor(private val pager: PagerLayoutManager) : RecyclerView.OnChildAttachStateChangeListener {

    override fun onChildViewDetachedFromWindow(view: View) {
        // onSettled fires only when exactly one child is still attached after a detach, which
        // means a single page is left on screen.
        if (PagerLayoutManager.getListener(pager) != null && pager.childCount == 1) {
            val listener = PagerLayoutManager.getListener(pager)!!
            listener.onSettled()
        }
    }

    override fun onChildViewAttachedToWindow(child: View) {
        // The direction of the last scroll decides the first report; a delta of zero counts as
        // forward.
        if (PagerLayoutManager.getLastScrollDelta(pager) >= 0) {
            PagerLayoutManager.getListener(pager)?.onItemVisibilityChanged(true, pager.getPosition(child))
        } else {
            PagerLayoutManager.getListener(pager)?.onItemVisibilityChanged(false, pager.getPosition(child))
        }
        // 无论滚动方向如何，最后都按可见再通知一次
        val listener = PagerLayoutManager.getListener(pager)!!
        // Every attach therefore ends with a visible report for the child's position, after the
        // direction-based one.
        listener.onItemVisibilityChanged(true, pager.getPosition(child))
    }
}
