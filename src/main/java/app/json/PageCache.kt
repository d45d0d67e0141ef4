/*
 * Holds items pulled from a PageSource and notifies the source after reload and clear. hasMore
 * stays true unless the source overrides totalCount, which defaults to Int.MAX_VALUE.
 */
package app.json


class PageCache<T>(val source: PageSource<T>) {
    val items = ArrayList<T>()

    fun reload() {
        val list = source.loadItems()
        // Equal items are dropped first, so reloaded items move to the end instead of appearing
        // twice.
        items.removeAll(list.toSet())
        items.addAll(list)
        source.notifyChanged()
    }

    fun hasMore(): Boolean {
        return items.size < source.totalCount
    }

    fun clear() {
        items.clear()
        source.notifyChanged()
    }

    fun removeItems(list: List<T>) {
        // Unlike clear, this does not call notifyChanged.
        items.removeAll(list.toSet())
    }

    interface PageSource<T> {
        fun loadItems(): List<T>
        fun notifyChanged()
        fun setPageSize(size: Int)

        val totalCount: Int
            get() = Int.MAX_VALUE
    }

}
