/*
 * Groups background items under a title; addItem appends them in order.
 */
package bgchange.model

data class ItemGroup(val title: String, val items: MutableList<BackgroundItem> = mutableListOf()) {
    fun addItem(item: BackgroundItem) {
        items.add(item)
    }
}
