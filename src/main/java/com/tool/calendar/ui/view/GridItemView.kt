/*
 * Shows a list of short strings as a three-column grid of text cells, with a quick adapter that
 * binds each string to one text view. The layout is inflated and the adapter attached while the
 * view is being built, starting with one placeholder entry, and callers then replace the content
 * through showItems.
 */
package com.tool.calendar.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import app.calendar.databinding.LayoutIds
import com.calendar.databinding.R
import com.calendar.databinding.binding.ViewGridItemBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class GridItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): ConstraintLayout(context, attrs, defStyleAttr) {

    lateinit var mBinding: ViewGridItemBinding
    /**
     * Created lazily on first access, which happens inside initView during construction, so the
     * grid always has this adapter attached.
     */
    val adapter: GridItemAdapter by lazy { GridItemAdapter(LayoutIds.item_grid_view)}

    init {
        initView()
    }

    fun initView() {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context),LayoutIds.view_grid_item, this, true)
        mBinding.recycleView.layoutManager = GridLayoutManager(context, 3)
        mBinding.recycleView.adapter = adapter
        // The list is always empty at this point, so the grid starts with a single placeholder
        // cell.
        val titleTips = arrayListOf<String>()
        if (titleTips.isEmpty()) {
            titleTips.add("无")
        }
        adapter.setList(titleTips)
    }

    fun showItems(mutableList: List<String>, desc: String) {
        // Keeps only entries of at most two characters; more than six survivors are cut to the
        // first five, so seven give five while exactly six stay six.
        var titleTips = mutableList.filter { it.length <= 2 }.toMutableList()
        if (titleTips.size > 6) {
            titleTips = titleTips.subList(0, 5)
        }
        // Falls back to desc so the grid is never left blank.
        if (titleTips.isEmpty()) {
            titleTips.add(desc)
        }
        adapter.setList(titleTips)
    }

    class GridItemAdapter(@LayoutRes layoutResId: Int): BaseQuickAdapter<String, BaseViewHolder>(layoutResId) {
        override fun convert(holder: BaseViewHolder, item: String) {
            holder.setText(R.id.item_tv, item)
        }
    }

}
