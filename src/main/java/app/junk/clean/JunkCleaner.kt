/*
 * Builds a two-level selectable list from media items and publishes it through two event channels:
 * the flattened rows and the total size of the enabled entries. Tracks are grouped first by their
 * position value and then by key. loadGroups rebuilds the shared groups list from scratch, so it
 * must run before any toggle. The toggle methods then change that state and call refreshTotals to
 * republish it. cleanJunk collects the tracks of the enabled children, caches them and signals
 * finish.
 */
package app.junk.clean

import android.content.Context
import app.base.helper.MemoryCache
import app.common.haptics.Haptics
import app.feed.model2.SessionState
import app.feed.model2.TaskState
import app.model5.MediaItem
import app.model5.Track
import app.security.strings.AltStringDecoder
import app.security.strings.StringDecoder
import app.ui.base2.BaseViewModel
import lib.event.EventChannel

class JunkCleaner : BaseViewModel() {

    val items = EventChannel<List<Any>>()
    val totalSize = EventChannel<Long>()
    val groups: MutableList<TaskState> by lazy { mutableListOf<TaskState>() }

    fun loadGroups(selectedItems: List<MediaItem>?) {
        groups.clear()
        if (selectedItems.isNullOrEmpty()) return
        val allMedia = mutableListOf<Track>()
        for (video in selectedItems) {
            video.tracks?.let { allMedia.addAll(it) }
        }
        // Each distinct position value becomes one group, and typeLabel turns it into the group's
        // label.
        val journal = allMedia.groupBy { it.position }
        
        // one group per track type, holding the matching items and their total size
        for ((type, type2) in journal) {
            val task = TaskState(typeLabel(type), sumSize(type2), false, true)
            val children = mutableListOf<SessionState>()
            // Within one type, tracks sharing a key are matched to the media item whose subtitle
            // equals that key; keys with no match are dropped.
            for ((key, tracks) in type2.groupBy { it.key }) {
                findItem(key, selectedItems)?.let { matchedCity ->
                    matchedCity.tracks = tracks as MutableList<Track>
                    // For example, tracks with endTime 100 and 250 give a duration of 350, the
                    // figure refreshTotals later adds up for this child.
                    matchedCity.duration = sumSize(tracks)
                    children.add(SessionState(true, matchedCity, task))
                }
            }
            task.items = children
            groups.add(task)
        }
        refreshTotals()
    }
    
    fun toggleGroup(group: TaskState) {
        group.enabled = !group.enabled
        group.items?.forEach { it.enabled = group.enabled }
        refreshTotals()
    }
    
    fun toggleChild(child: SessionState) {
        child.enabled = !child.enabled
        val group = child.settings
        // The group counts as enabled only while every child is enabled; a group with null items
        // counts as enabled.
        group.enabled = group.items?.all { it.enabled } ?: true
        refreshTotals()
    }
    
    fun toggleGroupSelection(group: TaskState) {
        group.visible = !group.visible
        refreshTotals()
    }
    
    fun refreshTotals() {
        val currentItems = mutableListOf<Any>()
        var bytes = 0L
        for (group in groups) {
            currentItems.add(group)
            // A group with no items is still listed as a header row but adds nothing to the total.
            val children = group.items ?: continue
            // Visibility only decides whether children are listed; enabled hidden children still
            // count toward the bytes.
            if (group.visible) currentItems.addAll(children)
            for (child in children) {
                if (child.enabled) bytes += child.token.duration
            }
        }
        items.push(currentItems)
        totalSize.push(bytes)
    }
    
    fun cleanJunk(context: Context) {
        val selected = mutableListOf<Track>()
        for (city in selectedItems()) {
            city.tracks?.let { selected.addAll(it) }
        }
        // The cache write and haptic trigger happen only when some track is selected, but the
        // finish event fires either way.
        if (selected.isNotEmpty()) {
            MemoryCache.getInstance().put(StringDecoder.decode(byteArrayOf(), 227), selected)
            Haptics.getInstance().trigger(context, 10)
        }
        finishEvent.oo0O0000(true)
    }

    fun selectedItems(): List<MediaItem> {
        val result = mutableListOf<MediaItem>()
        for (group in groups) {
            val children = group.items ?: continue
            for (child in children) {
                // Tokens are the copies made by findItem, so their tracks are limited to the ones
                // from this child's group.
                if (child.enabled) result.add(child.token)
            }
        }
        return result
    }
    
    fun findItem(name: String?, list: List<MediaItem>?): MediaItem? {
        if (list == null) return null
        for (city in list) {
            // matched by subtitle; returns a copy with its own track list
            if (name == city.subtitle) {
                // If the matched item's tracks are null, the !! makes this throw.
                return MediaItem(city.type, city.title, city.subtitle, city.icon, city.duration, city.source, ArrayList(city.tracks!!))
            }
        }
        return null
    }
    
    /**
     * Types 1 to 4 get their own labels; any other value uses the default label.
     */
    fun typeLabel(type: Int): String = when (type) {
        1 -> StringDecoder.decode(byteArrayOf(), 51)
        2 -> AltStringDecoder.decode(byteArrayOf(), 99)
        3 -> StringDecoder.decode(byteArrayOf(), 125)
        4 -> StringDecoder.decode(byteArrayOf(), 159)
        else -> StringDecoder.decode(byteArrayOf(), 22)
    }
    
    fun sumSize(tracks: List<Track>): Long {
        return tracks.sumOf { it.endTime }
    }

    companion object {
        init {
            // decoded once when the class is loaded; the result is not used
            AltStringDecoder.decode(byteArrayOf(), 47)
        }
    }
}
