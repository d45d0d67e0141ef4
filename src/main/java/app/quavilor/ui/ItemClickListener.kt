/*
 * A singleton RecyclerView item-click callback that records a primary click through EventTracker
 * on every click, ignoring the view and position.
 */
package app.quavilor.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.common.stats.EventTracker
import core.ui.widget.pager.Pager as ItemClickSupport

// 列表项点击回调
@Suppress("UNCHECKED_CAST")
object ItemClickListener : ItemClickSupport.OnItemClickListener {

    override fun onItemClick(recyclerView: RecyclerView, childView: View, position: Int){
        EventTracker.recordPrimaryClick()
    }
}
