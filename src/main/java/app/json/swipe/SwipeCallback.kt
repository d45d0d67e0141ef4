/*
 * Reports horizontal swipes on list rows to a handler, with dragging disabled.
 */
package app.json.swipe

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/** A list row swiped sideways: the handler gets its position. */
class SwipeCallback : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT) {

    /**
     * The default handler does nothing, so a swipe before setSwipeHandler is ignored.
     */
    private var swipeHandler: (Int) -> Unit = { }

    fun setSwipeHandler(handler: (Int) -> Unit) {
        swipeHandler = handler
    }

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean = false

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        // adapterPosition is NO_POSITION (-1) when the row is already gone from the adapter, and
        // the handler receives it unchanged.
        swipeHandler(viewHolder.adapterPosition)
    }
}
