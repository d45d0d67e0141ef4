package app.recycled.adapter

import com.drakeet.multitype.MultiTypeAdapter

/** MultiType's list adapter with the call that hands it its items. */
class HomeTabAdapter : MultiTypeAdapter() {

    fun bind(list: List<Any>) {
        items = list
    }
}
