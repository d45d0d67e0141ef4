package app.recycler.adapter

import com.chad.library.adapter.base.BaseQuickAdapter

/** BaseRecyclerViewAdapterHelper's BaseQuickAdapter under the name that this app's code uses. */
typealias BaseItemAdapter<T, VH> = BaseQuickAdapter<T, VH>
