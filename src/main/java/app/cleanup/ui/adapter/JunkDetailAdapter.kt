/*
 * Displays SessionState items as rows with an icon, a title, an optional description and a
 * formatted size, and passes arrow taps to the adapter's item click listener. createViewHolder
 * inflates each row and wraps it in JunkDetailViewHolder, which fills its views from item.token in
 * bind.
 */
package app.cleanup.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.binding4.LayoutIds
import app.base.util.SizeTextFormatter
import app.feed.model2.SessionState
import app.navigation.ViewClicks
import app.ui.base2.BindingListAdapter
import app.ui.databinding3.ScaleItemBinding

class JunkDetailAdapter : BindingListAdapter<SessionState>() {
    override fun createViewHolder(inflater: LayoutInflater, group: ViewGroup): RecyclerView.ViewHolder {
        // Inflated through its binding: the layout's tag (a hidden string) can't name the layout to a later bind.
        val view = o0ooo.o00OO.o0OOO0O0_2.o0OOO0O0<ScaleItemBinding>(inflater, LayoutIds.cleanup_item_junk_detail_child, group, false).root
        return JunkDetailViewHolder(view)
    }

    inner class JunkDetailViewHolder(view: View) : BindingViewHolder<SessionState, ScaleItemBinding>(view), View.OnClickListener {
        init {
            // Only the arrow view gets this holder as its debounced click listener, so onClick
            // handles arrow taps.
            ViewClicks.setDebouncedClickListener(binding.arrowView, this)
        }

        override fun bind(item: SessionState) {
            binding.setItem(item)
            binding.iconView.setImageDrawable(item.token.icon)
            binding.contentView.text = item.token.title
            val token = item.token.source
            // A null source and a null or empty describe() result both give an empty string, which
            // hides the description row.
            val position = token?.describe().orEmpty()
            // The description row is only shown when there is text for it
            if (position.isNotEmpty()) {
                binding.titleView.visibility = View.VISIBLE
                binding.titleView.text = position
            } else {
                binding.titleView.visibility = View.GONE
            }
            binding.subtitleView.text = SizeTextFormatter.format(item.token.duration)
        }

        override fun onClick(v: View) {
            // The item is looked up by layoutPosition at click time and cast to SessionState;
            // nothing happens when no listener is set.
            itemClickListener?.onItemClick(v, layoutPosition, currentState.items[layoutPosition] as SessionState)
        }
    }
}
