/*
 * Keeps one shared selection of pages and edits it copy-on-write. Each change copies the list read
 * through oO00OO0O, or starts empty on null, then edits the copy and hands it back through
 * OOO0000. scheduleDelete runs ModelFactory's task on a fresh JobQueue.
 */
package app.job.queue

import app.data.model2.Page
import app.job.queue.delete.ModelFactory
import o0ooo.ooooO0oO.o0Oo0Oo

class SelectionState {
    val selectedItems = o0Oo0Oo<List<Page>>()

    companion object SelectionStateHolder {
        // NONE mode does no locking, so concurrent first calls can build separate instances.
        private val holder: Lazy<SelectionState> = lazy(LazyThreadSafetyMode.NONE) { SelectionState() }

        fun getInstance(): SelectionState = holder.value
    }

    // Toggle selection of a single item
    fun toggleItem(item: Page) {
        val currentList = ArrayList<Page>().also { list ->
            selectedItems.oO00OO0O()?.let { list.addAll(it) }
        }
        if (currentList.contains(item)) {
            currentList.remove(item)
        } else {
            currentList.add(item)
        }
        selectedItems.OOO0000(currentList)
    }

    // Update a group of items
    fun updateSelection(items: List<Page>, removeItems: Boolean) {
        val currentList = ArrayList<Page>().also { list ->
            selectedItems.oO00OO0O()?.let { list.addAll(it) }
        }
        if (removeItems) {
            // removeAll drops every equal entry for each given page.
            currentList.removeAll(items)
        } else {
            // Pages already present are skipped, so adding never duplicates an entry.
            items.forEach { item ->
                if (!currentList.contains(item)) {
                    currentList.add(item)
                }
            }
        }
        selectedItems.OOO0000(currentList)
    }

    // Clear selection
    fun clearSelection() {
        selectedItems.OOO0000(ArrayList())
    }

    // Remove a single item
    fun removeItem(item: Page) {
        val currentList = ArrayList<Page>().also { list ->
            selectedItems.oO00OO0O()?.let { list.addAll(it) }
        }
        currentList.also { list ->
            if (list.contains(item)) {
                list.remove(item)
            }
        }
        selectedItems.OOO0000(currentList)
    }

    // Enqueue the task built by ModelFactory on a new queue
    fun scheduleDelete() {
        // The new queue is empty and idle, so the task runs at once on this thread.
        JobQueue.create().enqueue(ModelFactory().createTask())
    }
}
