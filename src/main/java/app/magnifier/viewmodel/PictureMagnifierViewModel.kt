/*
 * Wraps a GalleryRepository for one screen. Kotlin runs the two init blocks and the property
 * initializer in source order, so the repository getters are read before and after mediaData is
 * captured. The load methods start coroutines in viewModelScope, so work still running is
 * cancelled when this view model is cleared.
 */
package app.magnifier.viewmodel

import android.content.Context
import app.gallery.viewmodel.GalleryRepository
import app.pages.models.Event
import app.strings.StringDecoder
import app.ui.base2.BaseViewModel
import kotlinx.coroutines.launch
import androidx.lifecycle.ViewModel
import o0ooo.ooooO0oO.o0oOo0OO
import androidx.lifecycle.viewModelScope

class PictureMagnifierViewModel(private val repository: GalleryRepository) : BaseViewModel() {

    // The repository is queried here only for its side effects; only the media data is kept.
    init {
        repository.allMedia
        repository.recentMedia
    }

    /**
     * This is the same reference as repository.mediaData, so anything the repository posts there
     * reaches observers of this property.
     */
    val mediaLiveData = repository.mediaData

    init {
        repository.buckets
    }


    fun setBuckets(list:List<Event>){
        mediaLiveData.OOO0000(list)
    }

    fun getBuckets(context: Context) {
        viewModelScope.launch {
            repository.loadBuckets(context)
        }
    }

    /**
     * With the defaults, bucketId is "-2147483648", page is 1 and pageSize is Int.MAX_VALUE, and
     * all of them go unchanged to loadMediaData.
     */
    fun getMediaData(context: Context, bucketId: String = Int.MIN_VALUE.toString(), page: Int = 1, pageSize: Int = Int.MAX_VALUE, mediaType: String = StringDecoder.decode(byteArrayOf(), 196)) {
        viewModelScope.launch {
            repository.loadMediaData(context, bucketId, page, pageSize, mediaType)
        }
    }

    /**
     * This factory exists because ViewModelFactory has no branch for this type, which needs a
     * repository argument.
     */
    class MagnifierViewModelFactory(private val repository: GalleryRepository) : o0oOo0OO.ooOOooo {
        override fun <T : ViewModel> o0oOOOoo(modelClass: Class<T>): T {
            // It ignores modelClass and always builds this type, so a caller that expects another
            // class only fails when it uses the result.
            return PictureMagnifierViewModel(repository) as T
        }
    }

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 164)
        }
    }
}
