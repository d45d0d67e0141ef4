package app.quickadapter.library.adapter.base.listener

/** BaseRecyclerViewAdapterHelper's OnItemChildClickListener under the name that the calendar screen uses. */
typealias OnItemChildClickListener = com.chad.library.adapter.base.listener.OnItemChildClickListener
