/*
 * Supplies a list adapter for guide steps on the landing screen. Each row inflates the landing
 * guide layout and shows the step's icon, title, subtitle and button label. Taps on either the
 * whole row or its action button report the step and its position to itemClickListener.
 */
package app.cleanup.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.navigation.setDebouncedClickAction
import app.binding4.LayoutIds
import app.ui.databinding3.ButtonBinding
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
  ) : BindingListAdapter.BindingViewHolder<GuideStep, ButtonBinding>(itemView) {
    init {
      itemView.setDebouncedClickAction {
        // The position is read when the tap happens, not at bind time, so the step looked up in
        // currentState.items is the one the row shows now. Both click handlers do the same.
        val index = layoutPosition
        itemClickListener?.onItemClick(it, index, currentState.items[index] as GuideStep)
      }
      binding.actionButton.setDebouncedClickAction {
        val index = layoutPosition
        itemClickListener?.onItemClick(it, index, currentState.items[index] as GuideStep)
      }
    }

    override fun bind(item: GuideStep) {
      binding.actionTitle.load(item.getIconRes())
      binding.actionButton.text = item.info.text
      binding.actionSubtitle.text = item.info.subtitle
      binding.activityMainContainer.text = item.info.title
    }
  }
}
