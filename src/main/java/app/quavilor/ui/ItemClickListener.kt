package app.quavilor.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.common.stats.EventTracker
import com.app.ui.recycler.ItemClickSupport

// 列表项点击回调
@Suppress("UNCHECKED_CAST")
object ItemClickListener : ItemClickSupport.OnItemClickListener {

    override fun onItemClick(recyclerView: RecyclerView, childView: View, position: Int){
        EventTracker.recordPrimaryClick()
    }
}
