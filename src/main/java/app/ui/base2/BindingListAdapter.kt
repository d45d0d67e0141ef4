/*
 * RecyclerView adapter base whose view holders obtain their ViewDataBinding from the item view
 * when constructed. bindItem hands each item to the holder's bind and then flushes pending
 * bindings immediately.
 */
package app.ui.base2

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.ItemClickAdapter
import androidx.databinding.ViewDataBinding
import o0ooo.o00OO.o0OOO0O0_2

/**
  * 封装DataBinding的RecyclerView基类Adapter
  **/
abstract class BindingListAdapter<T> : ItemClickAdapter<T, RecyclerView.ViewHolder>() {

    abstract class BindingViewHolder<T, DB : ViewDataBinding>(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The !! makes construction throw if no binding comes back for this view.
         */
        val binding: DB = o0OOO0O0_2.o0oOOOoo<DB>(view)!!

        abstract fun bind(data: T)

    }

    override fun bindItem(holder: RecyclerView.ViewHolder, data: T) {
        // Every holder must be a BindingViewHolder; any other type throws ClassCastException here.
        holder as BindingViewHolder<T, *>
        holder.bind(data)
        holder.binding.executePendingBindings()
    }
}
