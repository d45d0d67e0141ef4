/*
 * Gives list rows holders that carry a data binding: convert hands each item to the holder's bind
 * and then applies the binding at once.
 */
package app.ui.base.binding

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.common.adapter.BaseItemAdapter

abstract class BaseBindingAdapter<T> : BaseItemAdapter<T, RecyclerView.ViewHolder>() {
    open abstract class BindingViewHolder<T, DB : ViewDataBinding>(view: View) :
        RecyclerView.ViewHolder(view) {
        val binding: DB = DataBindingUtil.bind<DB>(view)!!

        abstract fun bind(item: T)
    }

    /**
     * Every holder this adapter creates must be a BindingViewHolder, or this cast throws.
     */
    @Suppress("UNCHECKED_CAST")
    override fun convert(holder: RecyclerView.ViewHolder, item: T) {
        (holder as BindingViewHolder<T, *>).run {
            bind(item)
            binding.executePendingBindings()
        }
    }
}
