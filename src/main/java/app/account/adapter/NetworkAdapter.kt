/*
 * Binds AppItem rows, each showing an app's icon, its package name and two values formatted by
 * TrafficStatsHelper.formatBytes. Glide loads the icon into the shape image.
 */
package app.account.adapter

import app.binding4.LayoutIds
import app.binding4.LazyValue
import app.feed.model3.AppItem
import app.json.TrafficStatsHelper
import app.ui.databinding3.AbstractShapeImageBinding
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class NetworkAdapter :
    BaseQuickAdapter<AppItem, BaseDataBindingHolder<AbstractShapeImageBinding>>(LayoutIds.network_adapter_item) {


    override fun convert(
        holder: BaseDataBindingHolder<AbstractShapeImageBinding>,
        item: AppItem
    ) {
        holder.dataBinding?.let { binding ->
            Glide.with(context)
                .load(item.icon)
                .placeholder(LazyValue.ic_network_app)
                .into(binding.shapeImage)

            binding.textOne.setText(item.packageName)
            binding.textThree.setText(TrafficStatsHelper.formatBytes(item.cacheSize))
            binding.textTwo.setText(TrafficStatsHelper.formatBytes(item.installTime))
        }
    }
}
