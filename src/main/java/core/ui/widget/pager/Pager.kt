package core.ui.widget.pager

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A list's item clicks, reported with the list, the item's view and its position. */
object Pager {
    interface OnItemClickListener {
        fun onItemClick(recyclerView: RecyclerView, itemView: View, position: Int)
    }
}
