/*
 * Supplies a list adapter for scheduled actions. Each row inflates the task layout, shows the
 * action's name, and uses the action's priority to choose between a progress view and an image
 * view.
 */
package app.cleanup.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding4.LayoutIds
import app.ui.databinding3.TaskBinding
import app.feed.model2.ScheduledAction
import app.ui.base2.BindingListAdapter

internal class TaskDelegate : BindingListAdapter<ScheduledAction>() {
  override fun createViewHolder(
    inflater: LayoutInflater,
    container: ViewGroup
  ): RecyclerView.ViewHolder {
    val view = inflater.inflate(LayoutIds.scenes_item_task, container, false)
    return TaskHolder(view)
  }

  inner class TaskHolder(
    itemView: View
  ) : BindingListAdapter.BindingViewHolder<ScheduledAction, TaskBinding>(itemView) {
    override fun bind(item: ScheduledAction) {
      binding.titleView.text = item.name
      // 2 shows the progress view, 3 the image view; any other value hides both.
      when (item.priority) {
        2 -> {
          // Both views are set in every branch because holders are reused. Otherwise a row bound
          // earlier with another priority would keep its old visibility.
          binding.imageView.visibility = View.GONE
          binding.progressBar.visibility = View.VISIBLE
        }
        3 -> {
          binding.imageView.visibility = View.VISIBLE
          binding.progressBar.visibility = View.GONE
        }
        else -> {
          binding.imageView.visibility = View.GONE
          binding.progressBar.visibility = View.GONE
        }
      }
    }
  }
}
