/*
 * Supplies the rows for a list of TaskState items. Each row is inflated through its data binding,
 * and the holder puts the item on the binding and shows the item's timestamp formatted by
 * SizeTextFormatter. Taps on the row, or on its left image, go to the adapter's item click
 * listener along with the tapped view, the row position and that item.
 */
package app.cleanup.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding4.LayoutIds
import app.ui.databinding3.ItemBinding
import app.feed.model2.TaskState
import app.ui.base2.BindingListAdapter
import app.navigation.ViewClicks
import app.base.util.SizeTextFormatter

/**
 * 清理父项适配器
 */
class JunkParentAdapter : BindingListAdapter<TaskState>() {

    public override fun createViewHolder(
        inflater: LayoutInflater,
        container: ViewGroup,
    ): RecyclerView.ViewHolder {
        // The inflated view is not attached to the container because RecyclerView attaches each
        // holder's view itself.
        return ParentHolder(
            // Inflated through its binding: the layout's tag (a hidden string) can't name the layout to a later bind.
            o0ooo.o00OO.o0OOO0O0_2.o0OOO0O0<ItemBinding>(
                inflater,
                LayoutIds.cleanup_item_junk_detail_parent,
                container,
                false
            ).root
        )
    }

    inner class ParentHolder(view: View) : BindingViewHolder<TaskState, ItemBinding>(view),
        View.OnClickListener {

        /**
         * Both views register this holder, so onClick gets whichever of the two was tapped as v,
         * and the listener can tell a row tap from an image tap.
         */
        init {
            ViewClicks.setDebouncedClickListener(itemView,  this)
            ViewClicks.setDebouncedClickListener(binding.leftImage,  this)
        }

        override fun onClick(v: View) {
            val listener = itemClickListener
            if (listener != null) {
                // layoutPosition indexes currentState.items, so the item handed to the listener is
                // the one at the row's position at the moment of the tap.
                val index = layoutPosition
                listener.onItemClick(v, index, currentState.items[index] as TaskState)
            }
        }

        override fun bind(item: TaskState) {
            binding.viewModel = item
            binding.titleView.text = SizeTextFormatter.format(item.timestamp)
        }
    }
}
