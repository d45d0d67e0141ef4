/*
 * A singleton RecyclerView item-click callback that records a secondary click through EventTracker
 * on every click, ignoring the view and position.
 */
package app.quavilor.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.common.stats.EventTracker
import core.ui.widget.pager.Pager as ItemClickSupport

// 另一组列表项的点击回调
@Suppress("UNCHECKED_CAST")
object SecondaryItemClickListener : ItemClickSupport.OnItemClickListener {

    override fun onItemClick(recyclerView: RecyclerView, childView: View, position: Int){
        EventTracker.recordSecondaryClick()
    }
}
