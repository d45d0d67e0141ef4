package app.cleanup.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.binding4.LayoutIds
import app.common.format.SizeTextFormatter
import app.feed.model2.SessionState
import app.navigation.setDebouncedClickListener
import app.ui.base2.BindingListAdapter
import app.ui.databinding3.ScaleItemBinding

class JunkDetailAdapter : BindingListAdapter<SessionState>() {
    override fun createViewHolder(inflater: LayoutInflater, group: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(LayoutIds.cleanup_item_junk_detail_child, group, false)
        return JunkDetailViewHolder(view)
    }

    inner class JunkDetailViewHolder(view: View) : BindingViewHolder<SessionState, ScaleItemBinding>(view), View.OnClickListener {
        init {
            binding.flashOn.setDebouncedClickListener(this)
        }

        override fun bind(item: SessionState) {
            binding.setItem(item)
            binding.mirrored.setImageDrawable(item.token.icon)
            binding.photoFile.text = item.token.name
            val token = item.token.source
            val position = token?.describe().orEmpty()
            // The description row is only shown when there is text for it
            if (position.isNotEmpty()) {
                binding.frontFacing.visibility = View.VISIBLE
                binding.frontFacing.text = position
            } else {
                binding.frontFacing.visibility = View.GONE
            }
            binding.lensFacing.text = SizeTextFormatter.format(item.token.size)
        }

        override fun onClick(v: View) {
            itemClickListener?.onItemClick(v, layoutPosition, viewModel.items[layoutPosition] as SessionState)
        }
    }
}
