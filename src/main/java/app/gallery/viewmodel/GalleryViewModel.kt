/*
 * Wraps a GalleryRepository for the screen: buckets and mediaData are the repository's own fields,
 * handed out unchanged. Each load call starts a coroutine on viewModelScope and returns at once,
 * so the work is cancelled when the view model is cleared. The nested factory builds the view
 * model from one repository instance.
 */
package app.gallery.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.pages.models.Attachment
import app.ui.base2.BaseViewModel
import kotlinx.coroutines.launch

class GalleryViewModel(
    private val repository: GalleryRepository
) : BaseViewModel() {

    /**
     * Kotlin runs init blocks and property initializers in declaration order, so allMedia and
     * recentMedia are read before buckets and mediaData are assigned; the values read are not
     * kept.
     */
    init {
        repository.allMedia
        repository.recentMedia
    }

    val buckets = repository.buckets
    val mediaData = repository.mediaData

    // buckets 加载方法
    fun loadBuckets(context: Context) {
        viewModelScope.launch {
            repository.loadBuckets(context)
        }
    }

    // 设置 buckets 数据
    fun setBuckets(value: List<Attachment>) {
        buckets.OOO0000(value)
    }

    // mediaData 加载方法
    fun loadMediaData(
        context: Context,
        bucketId: String = "-2147483648",
        page: Int = 1,
        pageSize: Int = Int.MAX_VALUE,
        type: String = oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(), 149)
    ) {
        // With no arguments, this forwards bucketId "-2147483648" (Int.MIN_VALUE as text), page 1
        // and pageSize Int.MAX_VALUE to the repository unchanged.
        viewModelScope.launch {
            repository.loadMediaData(context, bucketId, page, pageSize, type)
        }
    }

    class ViewModelFactory(
        private val repository: GalleryRepository
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // modelClass is ignored, so any requested type gets a GalleryViewModel.
            return GalleryViewModel(repository) as T
        }
    }
}
