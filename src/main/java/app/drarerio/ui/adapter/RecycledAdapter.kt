/*
 * Shows recycled pages as rows with a selection checkbox, a size text, a photo and a path icon.
 * Each holder has two debounced click targets. The whole row reports to the inherited
 * itemClickListener, and selectionArea reports to this adapter's own listener. Both look up the
 * item in currentState.items by layoutPosition when the click happens. At bind time the row reads
 * the shared SelectionState singleton to pick the checkbox drawable, so a selection change appears
 * only after the row is rebound.
 */
package app.drarerio.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.base2.BindingListAdapter
import app.navigation.ViewClicks.setDebouncedClickAction
import app.drarerio.ui.R
import app.data.model2.Page
import app.ui.binding3.RecycledItemBinding
import app.job.queue.SelectionState
import app.storage.cache.FileUtils
import app.strings.codec.runtime.impl.StringCipher
import oo0O00OO.o0OOO0O0.o0oOOOoo.oo0o0oOO

class RecycledAdapter : BindingListAdapter<Page>() {

    override fun createViewHolder(inflater: LayoutInflater, container: ViewGroup): RecyclerView.ViewHolder {
        return RecycledViewHolder(inflater.inflate(R.layout.drarerio_item_recycled, container, false))
    }

    interface ItemClickListener<T> {
        fun onItemClick(view: View, position: Int, item: T)
    }

    /**
     * This listener is separate from itemClickListener and serves only selectionArea taps. While
     * it is null, those taps do nothing.
     */
    var listener: ItemClickListener<Page>? = null

    inner class RecycledViewHolder(
        itemView: View
    ) : BindingViewHolder<Page, RecycledItemBinding>(
        itemView
    ) {

        /**
         * Click actions are attached once per holder, not in bind. The item is therefore resolved
         * from the position at click time instead of being captured.
         */
        init {
            setDebouncedClickAction(itemView) { view ->
                itemClickListener?.let { clickListener ->
                    val position = layoutPosition
                    val item = currentState.items[position] as Page
                    clickListener.onItemClick(view, position, item)
                }
            }
            setDebouncedClickAction(binding.selectionArea) { view ->
                listener?.let { clickListener ->
                    val position = layoutPosition
                    val item = currentState.items[position] as Page
                    clickListener.onItemClick(view, position, item)
                }
            }
        }

        override fun bind(item: Page) {
            val selectedItems = SelectionState.getInstance().selectedItems.oO00OO0O()
            // A null selection set fails the == true check, so the row shows as unselected.
            if (selectedItems?.contains(item) == true) {
                binding.checkbox.setBackgroundResource(R.drawable.drarerio_checkbox_selected)
            } else {
                binding.checkbox.setBackgroundResource(R.drawable.drarerio_checkbox_unselected)
            }
            // The text is set only when sizeBytes is non-null. The value passed to getDaysSince is
            // followed by a string from StringCipher.decode.
            item.sizeBytes?.let {
                binding.sizeText.text = "${FileUtils.getInstance().getDaysSince(item.sizeBytes)}${StringCipher.decode(byteArrayOf(), 190)}"
            }
            oo0o0oOO.ooO0ooO(binding.photoFile)
                .o000000O()
                .o0Ooo0O(item.title)
                .o0000O(binding.photoFile)
            // The pathIcon is visible only when the path equals the decoded string. Both branches
            // set it because holders are reused.
            if (item.path == StringCipher.decode(byteArrayOf(), 54)) {
                binding.pathIcon.visibility = View.VISIBLE
            } else {
                binding.pathIcon.visibility = View.GONE
            }
        }

    }

}
