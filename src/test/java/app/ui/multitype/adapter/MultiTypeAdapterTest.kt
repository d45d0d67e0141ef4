/*
 * Builds a MultiTypeAdapter from a DelegatePool that wraps strings in TextDelegate and returns
 * null for anything else. Items with no delegate are dropped from itemList, whether they come in
 * through the constructor, insertItems or setItems.
 */
package app.ui.multitype.adapter

import android.R
import app.ui.multitype.delegate.DelegatePool
import app.ui.multitype.delegate.ItemViewDelegate
import app.ui.multitype.delegate.ItemViewHolder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MultiTypeAdapterTest {

    /**
     * Identity and content both compare the item, so a diff treats equal strings as unchanged.
     * onBind does nothing because no holder is bound here.
     */
    class TextDelegate(item: String) : ItemViewDelegate<String>(item) {
        override fun getLayoutId() = R.layout.simple_list_item_1
        override fun isSameItem(other: ItemViewDelegate<*>) = other.item == item
        override fun isSameContent(other: ItemViewDelegate<*>) = other.item == item
        override fun onBind(holder: ItemViewHolder, position: Int, payloads: MutableList<Any>) {}
    }

    @Test
    fun itemsWithoutADelegateAreLeftOutAndAnInsertOutOfRangeChangesNothing() {
        val pool = DelegatePool { item -> if (item is String) TextDelegate(item) else null }
        val adapter = MultiTypeAdapter(pool, listOf("a", 1, "b"))
        assertEquals(listOf("a", "b"), adapter.itemList)

        // Position 3 is past the end of the two-item list, so insertItems returns -1.
        assertEquals(-1, adapter.insertItems(3, listOf("c")))
        // Inserting at 2, the end, adds "c" and drops 2, so the return is 1, the count inserted,
        // and the list becomes a, b, c.
        assertEquals(1, adapter.insertItems(2, listOf("c", 2)))
        // the diff path: both lists have entries
        adapter.setItems(listOf("c", 3, "a"))
        assertEquals(listOf("c", "a"), adapter.itemList)
        // The view type is the delegate's layout id.
        assertEquals(R.layout.simple_list_item_1, adapter.getItemViewType(1))
    }
}
