package app.cleanup.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.cleanup.common.view.setDebouncedClickAction
import app.binding4.LayoutIds
import app.cleanup.scenes.databinding.LandingGuideBinding
import app.onboarding.flow.GuideStep
import app.ui.base2.BindingListAdapter
import imageloader.core.views.load

internal class LandingGuideDelegate : BindingListAdapter<GuideStep>() {
  override fun createViewHolder(
    inflater: LayoutInflater,
    container: ViewGroup
  ): RecyclerView.ViewHolder {
    val view = inflater.inflate(LayoutIds.scenes_item_landing_guide, container, false)
    return LandingGuideHolder(view)
  }

  inner class LandingGuideHolder(
    itemView: View
  ) : BindingListAdapter.BindingViewHolder<GuideStep, LandingGuideBinding>(itemView) {
    init {
      itemView.setDebouncedClickAction {
        val index = layoutPosition
        itemClickListener?.onItemClick(it, index, dataSource.items[index] as GuideStep)
      }
      binding.actionButton.setDebouncedClickAction {
        val index = layoutPosition
        itemClickListener?.onItemClick(it, index, dataSource.items[index] as GuideStep)
      }
    }

    override fun bind(item: GuideStep) {
      binding.actionIcon.load(item.iconRes)
      binding.actionButton.text = item.info.value
      binding.actionSubtitle.text = item.info.subtitle
      binding.actionTitle.text = item.info.title
    }
  }
}
