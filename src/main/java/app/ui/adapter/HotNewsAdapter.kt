package app.ui.adapter

import com.drakeet.multitype.MultiTypeAdapter

/** The hot-news list: a fresh page takes the place of the items shown, a further page is added after them. */
class HotNewsAdapter : MultiTypeAdapter() {

    fun addItems(list: List<Any>) {
        items = list
        notifyDataSetChanged()
    }

    @JvmName("appendItems")
    fun setItems(list: List<Any>) {
        val start = items.size
        items = items + list
        notifyItemRangeInserted(start, list.size)
    }
}
