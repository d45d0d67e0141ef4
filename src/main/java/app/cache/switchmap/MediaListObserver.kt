/*
 * Sends every list emitted by the observed LiveData, including null, to the adapter's oOoooOO0
 * method.
 */
package app.cache.switchmap

import androidx.lifecycle.Observer
import app.photo.list.PhotoItem
import app.photo.list.PhotoListAdapter

class MediaListObserver(private val adapter: PhotoListAdapter) : Observer<List<PhotoItem>?> {
    override fun onChanged(list: List<PhotoItem>?) {
        adapter.oOoooOO0(list)
    }
}
