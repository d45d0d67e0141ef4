package app.common.ui.adapter.base

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** A BaseQuickAdapter over one row layout, taking its first rows as a read-only list. */
abstract class BaseListAdapter<T, VH : BaseViewHolder>(layoutResId: Int, data: List<T>? = null) :
    BaseQuickAdapter<T, VH>(layoutResId, data?.toMutableList())
