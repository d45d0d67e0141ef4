package app.common.adapter

import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder

/** A MultiType item binder whose rows are filled in convert(holder, item). */
abstract class BaseItemAdapter<T, VH : RecyclerView.ViewHolder> : ItemViewBinder<T, VH>() {
    abstract fun convert(holder: VH, item: T)

    override fun onBindViewHolder(holder: VH, item: T) = convert(holder, item)
}
