package app.lifecycle.rx.recycler

/**
 * Receives an item together with a position.
 */
interface ItemClickListener<T> {

    /**
     * Position is passed alongside, so implementers need no second lookup.
     */
    fun onItemClick(
        item: T,
        position: Int
    )
}
