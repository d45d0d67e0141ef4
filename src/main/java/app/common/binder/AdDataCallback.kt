/*
 * Subclasses implement createViewHolder and bind; MultiType's create and bind calls are forwarded
 * to them unchanged.
 */
package app.common.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder

/** MultiType's ItemViewBinder under the names that the scene lists' binders use. */
abstract class AdDataCallback<T, VH : RecyclerView.ViewHolder> : ItemViewBinder<T, VH>() {

    abstract fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): VH

    /**
     * Runs each time a row is bound, recycled holders included, so it must set every view it uses.
     */
    abstract fun bind(holder: VH, item: T)

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VH = createViewHolder(inflater, parent)

    override fun onBindViewHolder(holder: VH, item: T) = bind(holder, item)
}
