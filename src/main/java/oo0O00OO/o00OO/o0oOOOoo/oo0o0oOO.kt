package oo0O00OO.o00OO.o0oOOOoo

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder

/** MultiType's ItemViewBinder under the names that this app's binders use. */
abstract class oo0o0oOO<T, VH : RecyclerView.ViewHolder> : ItemViewBinder<T, VH>() {

    /** onCreateViewHolder */
    abstract fun OOO0000(inflater: LayoutInflater, parent: ViewGroup): VH

    /** onBindViewHolder */
    abstract fun oo0o0oOO(holder: VH, item: T)

    /** The holder's position in the adapter (getPosition of older MultiType) */
    fun o000000O(holder: RecyclerView.ViewHolder): Int = holder.adapterPosition

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VH =
        OOO0000(inflater, parent)

    override fun onBindViewHolder(holder: VH, item: T) = oo0o0oOO(holder, item)
}
