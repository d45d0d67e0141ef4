/*
 * Displays a vertical list of text tips, one row per string, through a quick adapter that binds
 * each string to a single text view. The layout manager and adapter are attached while the view is
 * being built, and setList replaces the whole content.
 */
package com.tool.calendar.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.calendar.databinding.LayoutIds
import com.calendar.databinding.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class KnowledgeTipsRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?
): RecyclerView(context, attrs) {

    private val tipsAdapter : TipsAdapter by lazy {
        TipsAdapter(
            LayoutIds.item_innner_knowledge
        )
    }

    init {
        initRecycler()
    }

    fun initRecycler() {
        // Inside apply, this is the new LinearLayoutManager, while layoutManager and adapter
        // resolve to this RecyclerView's own properties, so the view gets a vertical linear layout
        // and the tips adapter.
        LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.VERTICAL
            layoutManager = this
            adapter = tipsAdapter
        }
    }

    fun setList(mutableList: List<String>) {
        // Passes the strings straight to the adapter, replacing all existing rows.
        tipsAdapter.setList(mutableList)
    }


    class TipsAdapter(@LayoutRes layoutResId: Int): BaseQuickAdapter<String, BaseViewHolder>(layoutResId) {
        override fun convert(holder: BaseViewHolder, item: String) {
            holder.setText(R.id.tv_inner_knowledge_tips, item)
        }
    }

}
