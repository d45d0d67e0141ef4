/*
 * Diffs items by equality alone: identity and content checks agree, so DiffUtil never reports an
 * item as changed in place.
 */
package app.lifecycle.rx.recycler

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil

class ObjectDiffCallback : DiffUtil.ItemCallback<Any>() {

    @SuppressLint("DiffUtilEquals")
    override fun areItemsTheSame(
        oldItem: Any, newItem: Any
    ): Boolean = oldItem == newItem

    override fun areContentsTheSame(
        oldItem: Any, newItem: Any
    ): Boolean = oldItem == newItem
}
