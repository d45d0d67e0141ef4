package app.quickadapter.library.adapter.base

/** BaseRecyclerViewAdapterHelper's BaseQuickAdapter under the name that the calendar screen uses. */
typealias BaseQuickAdapter<T, VH> = com.chad.library.adapter.base.BaseQuickAdapter<T, VH>
