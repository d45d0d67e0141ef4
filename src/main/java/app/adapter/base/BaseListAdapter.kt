package app.adapter.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import com.drakeet.multitype.MultiTypeAdapter

/** The binder of one kind of item in a multi-type list (MultiType's ItemViewBinder) under the names that this app's adapters use. */
abstract class BaseListAdapter<T, VH : RecyclerView.ViewHolder> : ItemViewBinder<T, VH>() {

    /** The list adapter that this binder draws for, with its items. */
    val currentState: MultiTypeAdapter get() = adapter

    abstract fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): VH

    abstract fun bindItem(holder: VH, data: T)

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VH = createViewHolder(inflater, parent)

    override fun onBindViewHolder(holder: VH, item: T) = bindItem(holder, item)
}
