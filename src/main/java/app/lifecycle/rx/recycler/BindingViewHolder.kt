package app.lifecycle.rx.recycler

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import o0ooo.o00OO.o00OO0oo_2

/**
 * [RecyclerView.ViewHolder] whose item view is the root of [binding].
 */
abstract class BindingViewHolder<Data, Binding : o00OO0oo_2>(
    val binding: Binding
) : RecyclerView.ViewHolder(binding.root), ItemClickListener<Data> {

    /**
     * Open so subclasses may supply another Context; defaults to the binding root's.
     */
    open val context: Context
        get() = itemView.context
}
