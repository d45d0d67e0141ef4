package app.cache.switchmap

import com.chad.library.adapter.base.BaseQuickAdapter

/** BaseQuickAdapter.setList under the name that the list observers call. */
fun <T> BaseQuickAdapter<T, *>.oOoooOO0(list: Collection<T>?) = setList(list)
