/*
 * Renders each Keyword as a clickable item and passes taps to the receiver given at construction.
 * Binding hands the item to the holder, which stores it in the data binding and registers itself
 * as the root's click listener. onClick then reads that stored keyword back.
 */
package app.search

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.quavilor.search.binding.ItemSearchKeysBinding
import app.lifecycle.rx.recycler.BindingViewHolder
import app.model5.Receiver
import app.base.AdDataCallback

class HistoryAdapter(val clickConsumer: Receiver<Keyword>) : AdDataCallback<Keyword,
        HistoryAdapter.HistoryViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater,
                                    parent: ViewGroup) =
            HistoryViewHolder(ItemSearchKeysBinding.inflate(inflater, parent, false))

    override fun onBindViewHolder(viewHolder: HistoryViewHolder, item: Keyword) {
        viewHolder.onItemClick(item, getPosition(viewHolder))
    }

    inner class HistoryViewHolder(binding: ItemSearchKeysBinding)
        : BindingViewHolder<Keyword, ItemSearchKeysBinding>(binding), View.OnClickListener {

        /**
         * The listener is set again on every bind, and onClick reads the current binding value, so
         * a recycled holder always reports the keyword it was last bound to.
         */
        override fun onItemClick(viewModel: Keyword, position: Int) {
            binding.viewModel = viewModel
            binding.root.setOnClickListener(this)
            binding.executePendingBindings()
        }
        override fun onClick(view: View?) {
            binding.viewModel?.let { clickConsumer.accept(it) }
        }
    }

}
