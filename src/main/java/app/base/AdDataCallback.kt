package app.base

import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder

/** MultiType's ItemViewBinder under the name that this app's code uses, with MultiType 3's getPosition. */
abstract class AdDataCallback<T, VH : RecyclerView.ViewHolder> : ItemViewBinder<T, VH>() {

    /** The holder's position in the adapter (NO_POSITION while it is not bound). */
    fun getPosition(holder: RecyclerView.ViewHolder): Int = holder.adapterPosition
}
