/*
 * Adapts BaseQuickAdapter to the app's names: the list goes to the base class through a
 * MutableList cast, is copied only if that cast fails, and null stays null.
 */
package oo0O00OO.ooO0OOO0.o0oOOOoo.ooOOooo.o0oOOOoo

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** BaseRecyclerViewAdapterHelper's BaseQuickAdapter under the names that this app's adapters use. */
abstract class ooOOooo<T, VH : BaseViewHolder>(layoutResId: Int, data: List<T>? = null) :
    BaseQuickAdapter<T, VH>(layoutResId, (data as? MutableList<T>) ?: data?.toMutableList()) {

    /** convert */
    abstract fun oooOo(holder: VH, item: T)

    /**
     * Each row that the base adapter binds goes on to oooOo.
     */
    override fun convert(holder: VH, item: T) = oooOo(holder, item)

    /** addChildClickViewIds */
    fun oOOO0(vararg viewIds: Int) = addChildClickViewIds(*viewIds)
}
