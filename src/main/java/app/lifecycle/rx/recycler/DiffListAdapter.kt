package app.lifecycle.rx.recycler

import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import app.binding.adapter.HomeTabAdapter
import app.binding.adapter.ItemTypes
import app.binding.adapter.RecyclerListOrder

class DiffListAdapter(
    modelId: Int = 0,
    types: ItemTypes = RecyclerListOrder(modelId),
    diffCallback: DiffUtil.ItemCallback<Any> = ObjectDiffCallback()
) : HomeTabAdapter<Any>(emptyList(), modelId, types) {

    /**
     * Kept in a field so the same listener instance is registered.
     */
    private val differListener = AsyncListDiffer.ListListener<Any> { previousList, currentList ->
        onListChanged(previousList, currentList)
    }

    /**
     * [AsyncListDiffer] computing list item differences in the background on [submitItems] calls.
     * It is still `null` while the super constructor runs.
     */
    private var differ: AsyncListDiffer<Any>? = AsyncListDiffer(
        AdapterListUpdateCallback(this),
        AsyncDifferConfig.Builder(diffCallback).build()
    )

    /**
     * The differ's current list; setting it submits the new list through [submitItems].
     */
    override var items: List<Any>
        get() = differ?.currentList ?: emptyList()
        set(value) {
            // Assigning the same List instance again does not refresh; AsyncListDiffer ignores a
            // resubmitted identical list.
            submitItems(value)
        }

    /**
     * Listener is added before the first submission, so onListChanged also sees it.
     */
    init {
        differ!!.addListListener(differListener)
        submitItems(items)
    }

    /**
     * Reads the differ's list, so the count matches what updates were dispatched for.
     */
    override fun getItemCount(): Int = differ!!.currentList.size

    /**
     * Submits a new list to be diffed, and displayed.
     *
     * @see items
     */
    fun submitItems(items: List<Any>) {
        // Diffing runs in the background; currentList changes only once it completes.
        differ!!.submitList(items)
    }

    /**
     * Called when the current List is updated.
     */
    fun onListChanged(previousList: List<Any>, currentList: List<Any>) {
    }


}
