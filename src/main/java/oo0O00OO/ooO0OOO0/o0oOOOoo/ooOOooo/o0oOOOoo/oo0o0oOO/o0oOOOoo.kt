package oo0O00OO.ooO0OOO0.o0oOOOoo.ooOOooo.o0oOOOoo.oo0o0oOO

import com.chad.library.adapter.base.entity.MultiItemEntity

/** BaseRecyclerViewAdapterHelper's MultiItemEntity under the names that this app's items use. */
interface o0oOOOoo : MultiItemEntity {
    /** itemType */
    fun ooOOooo(): Int

    override val itemType: Int get() = ooOOooo()
}
