/*
 * Binds AppItem2 rows by handing the whole item to the layout's data binding. The
 * notify_app_switch view is registered so the adapter's child click listener gets its taps.
 */
package app.account.adapter

import app.binding4.LayoutIds
import app.binding4.ViewIds
import app.feed.model3.AppItem2
import app.ui.databinding3.VideoItemBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class NotifyAppAdapter : BaseQuickAdapter<AppItem2, BaseDataBindingHolder<VideoItemBinding>>(LayoutIds.notify_adapter_item_app) {
    init {
        addChildClickViewIds(ViewIds.notify_app_switch)
    }

    override fun convert(holder: BaseDataBindingHolder<VideoItemBinding>, item: AppItem2) {
        holder.dataBinding?.apply {
            // The layout's binding expressions read videoData, so the layout, not this adapter,
            // decides which fields appear.
            videoData = item
        }
    }
}
