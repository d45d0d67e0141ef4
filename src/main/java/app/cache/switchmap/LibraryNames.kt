package app.cache.switchmap

import androidx.lifecycle.MutableLiveData
import com.chad.library.adapter.base.BaseQuickAdapter

/** BaseQuickAdapter.setList under the name that the list observers call. */
fun <T> BaseQuickAdapter<T, *>.oOoooOO0(list: Collection<T>?) = setList(list)

/** MutableLiveData.postValue under the name that the photo list model calls. */
fun <T> MutableLiveData<T>.OOO0000(value: T) = postValue(value)
