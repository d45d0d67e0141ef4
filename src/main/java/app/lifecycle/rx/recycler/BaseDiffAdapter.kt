/*
 * Supplies a ListAdapter base that holds a LayoutInflater built once from the given context.
 * Subclasses either pass their own item callback or fall back to ItemDiffCallback, which compares
 * items by equality alone.
 */
package app.lifecycle.rx.recycler

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * Base [ListAdapter] implementation.
 *
 * @see ContextListAdapter
 */
abstract class BaseDiffAdapter<T, VH : RecyclerView.ViewHolder>(
    context: Context,
    diffCallback: DiffUtil.ItemCallback<T>
) : ListAdapter<T, VH>(diffCallback) {

    /**
     * Reference to [LayoutInflater]
     */
    val inflater: LayoutInflater = LayoutInflater.from(context)

    /**
     * With the default callback, identity and content use the same equality check, so an item
     * whose equality changes is diffed as a removal plus an insertion rather than a change.
     */
    constructor(context: Context) : this(context, ItemDiffCallback())

    class ItemDiffCallback<T> : DiffUtil.ItemCallback<T>() {

        @SuppressLint("DiffUtilEquals")
        override fun areItemsTheSame(
            oldItem: T & Any, newItem: T & Any
        ): Boolean = oldItem == newItem

        override fun areContentsTheSame(
            oldItem: T & Any, newItem: T & Any
        ): Boolean = oldItem == newItem
    }

}
