/*
 * Checks that NotifyAdapter's selection stays in step with its list: after selectAll, removing
 * items drops them from both the data and the selection, and clearSelection empties it.
 */
package app.account.adapter

import app.feed.model3.ArticleRecord
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NotifyAdapterTest {

    /** The notification list's selection: select all, remove some (list and selection), clear. */
    @Test
    fun selectionFollowsTheListsItems() {
        // Three records whose fields are numbered 1 to 3, so that the equality checks can tell
        // them apart.
        val records = (1..3).map { ArticleRecord("t$it", "s$it", it.toLong(), "pkg$it", "") }
        val adapter = NotifyAdapter()
        adapter.setList(records)

        adapter.selectAll()
        assertEquals(records, adapter.getSelectedItems())

        // Removes the first record; the remaining two must stay selected, in their original order.
        adapter.removeItems(records.take(1))
        assertEquals(records.drop(1), adapter.data)
        assertEquals(records.drop(1), adapter.getSelectedItems())

        adapter.clearSelection()
        assertEquals(emptyList<ArticleRecord>(), adapter.getSelectedItems())
    }
}
