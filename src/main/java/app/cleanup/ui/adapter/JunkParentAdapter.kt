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
import app.shared.util.text.format.size.SizeTextFormatter

/**
 * 清理父项适配器
 */
class JunkParentAdapter : BindingListAdapter<TaskState>() {

    public override fun onCreateViewHolder(
        inflater: LayoutInflater,
        container: ViewGroup,
    ): RecyclerView.ViewHolder {
        return ParentHolder(
            inflater.inflate(
                LayoutIds.cleanup_item_junk_detail_parent,
                container,
                false
            )
        )
    }

    inner class ParentHolder(view: View) : BindingViewHolder<TaskState, ItemBinding>(view),
        View.OnClickListener {

        init {
            ViewClicks.setDebouncedClickListener(itemView,  this)
            ViewClicks.setDebouncedClickListener(binding.leftImage,  this)
        }

        override fun onClick(v: View) {
            val listener = itemClickListener
            if (listener != null) {
                val index = layoutPosition
                listener.onItemClick(v, index, differ.currentList[index] as TaskState)
            }
        }

        override fun bind(item: TaskState) {
            binding.viewModel = item
            binding.contentView.text = SizeTextFormatter.format(item.timestamp)
        }
    }
}
