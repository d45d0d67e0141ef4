/*
 * Pushes each new list of app items from the observed data into the fragment's adapter, replacing
 * what the list shows.
 */
package network.check.ui

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.feed.model3.AppItem
import app.ui.databinding3.ListWithTitleBinding

class ListObserver(
    val binding: ListWithTitleBinding,
    val ancestor: NetworkCheckFragment,
    lifecycleOwner: LifecycleOwner
) : Observer<List<AppItem>> {
    /**
     * Goes through the fragment so the update reaches the adapter attached to the recycler view.
     */
    override fun onChanged(value: List<AppItem>) {
        ancestor.adapter.setList(value)
    }

}
