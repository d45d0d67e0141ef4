/*
 * Checks that JunkCleaner builds one group per track of an app and keeps a running total of the
 * selected groups' sizes. The track's endTime is read as the group's timestamp and as the item's
 * duration.
 */
package app.junk.clean

import app.model5.MediaItem
import app.model5.Track
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class JunkCleanerTest {

    @Test
    fun groupsTracksByTypeAndTotalsWhatStaysSelected() {
        val cleaner = JunkDetailFactory().create(JunkCleaner::class.java)
        val app = MediaItem(
            title = "a", subtitle = "com.a",
            tracks = listOf(Track(key = "com.a", position = 1, endTime = 100), Track(key = "com.a", position = 2, endTime = 50))
        )
        cleaner.loadGroups(listOf(app))

        // one group per track type, each with the app's tracks of that type
        assertEquals(listOf(100L, 50L), cleaner.groups.map { it.timestamp })
        // Every group starts selected, so the total is 100 + 50 = 150.
        assertEquals(150L, cleaner.totalSize.value)
        // Toggling the 100 group deselects it.
        cleaner.toggleGroup(cleaner.groups[0])
        // That leaves only the 50 group in the total.
        assertEquals(50L, cleaner.totalSize.value)
        // Only the still-selected item is returned, with its duration of 50.
        assertEquals(listOf(50L), cleaner.selectedItems().map { it.duration })
    }
}
