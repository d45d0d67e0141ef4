/*
 * Adapter base holding an optional item-click listener; the property setter is private, so callers
 * assign it through setItemClickListener, and passing null removes it.
 */
package app.ui.base

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.adapter.base.BaseListAdapter

/**
  * 带点击监听回调基类Adapter
  **/
abstract class ItemClickAdapter<T,VH:RecyclerView.ViewHolder>: BaseListAdapter<T, VH>(){

    interface OnItemClickListener<T> {
        fun onItemClick(view: View, position: Int,item: T)
    }

    var itemClickListener: OnItemClickListener<T>? = null
        private set

    fun setItemClickListener(listener: OnItemClickListener<T>?) {
        itemClickListener = listener
    }
}
