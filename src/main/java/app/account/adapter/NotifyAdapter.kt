/*
 * Lists ArticleRecords with a selection toggle on each row. The adapter also acts as the
 * PageSource for a PageCache, whose items list holds the selected records. A click removes the
 * record from that list, or adds it only when hasMore() allows. It then reports the record's index
 * through onIndexChanged and redraws that row by way of setPageSize.
 */
package app.account.adapter

import app.binding4.LayoutIds
import app.binding4.LazyValue
import app.feed.model3.ArticleRecord
import app.json.PageCache
import app.json.PageCache.PageSource
import app.json.icon.IconCache
import app.ui.databinding3.AbstractNotifyContentBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class NotifyAdapter :
    BaseQuickAdapter<ArticleRecord, BaseDataBindingHolder<AbstractNotifyContentBinding>>(LayoutIds.notify_adapter_item_content),
    PageSource<ArticleRecord> {

    /**
     * Receives the adapter position of the clicked record, or -1 if the record is not in data; by
     * default it does nothing.
     */
    var onIndexChanged: (Int) -> Unit = { }
    /**
     * The cache is created on first use, with this adapter as its source.
     */
    val selectionManager by lazy { PageCache(this) }

    override fun convert(holder: BaseDataBindingHolder<AbstractNotifyContentBinding>, item: ArticleRecord) {

        holder.dataBinding?.apply {
            hintView.text = item.title
            iconView.setImageDrawable(IconCache.icons[item.path])
            titleView.text = item.subtitle
            if (selectionManager.items.contains(item)) {
                selectView.setImageResource(LazyValue.ic_notify_select)
            } else {
                selectView.setImageResource(LazyValue.ic_notify_normal)
            }
            rootLayout.setOnClickListener {
                if (selectionManager.items.contains(item)) {
                    selectionManager.items.remove(item)
                } else {
                    // Removal is unconditional, but additions depend on hasMore().
                    if (selectionManager.hasMore()) {
                        selectionManager.items.add(item)
                    }
                }
                // The source is this adapter, so this is the record's position in data.
                val indexOf = selectionManager.source.loadItems().indexOf(item)
                onIndexChanged(indexOf)
                // setPageSize is overridden below to call notifyItemChanged, so this redraws only
                // the clicked row.
                selectionManager.source.setPageSize(indexOf)
            }
        }
    }

    override fun loadItems(): List<ArticleRecord> = data

    fun selectAll() {
        selectionManager.reload()
    }

    override fun notifyChanged() {
        notifyDataSetChanged()
    }

    /**
     * Records are dropped from both the data and the selection before the full refresh, so no
     * removed record stays selected.
     */
    fun removeItems(list: List<ArticleRecord>) {
        data.removeAll(list)
        selectionManager.removeItems(list)
        notifyDataSetChanged()
    }

    override fun setPageSize(pageSize: Int) {
        notifyItemChanged(pageSize)
    }

    fun getSelectedItems(): List<ArticleRecord> = selectionManager.items

    fun clearSelection() {
        selectionManager.clear()
    }

    override val totalCount: Int
        get() = super.totalCount
}
