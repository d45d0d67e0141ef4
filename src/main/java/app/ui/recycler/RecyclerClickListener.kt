/*
 * Item-click listener singleton that ignores the clicked view and position and records the same
 * tracking event on every click.
 */
package app.ui.recycler

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.common.stats.EventTracker
import core.ui.widget.pager.Pager

object RecyclerClickListener : Pager.OnItemClickListener {
    override fun onItemClick(recyclerView: RecyclerView, itemView: View, position: Int) {
        EventTracker.trackEventSix()
    }
}
