/*
 * Shows TaskItem rows with a name and a state indicator, through the AdDataCallback base's
 * createViewHolder and bind hooks. The integer state of each item decides whether the row shows a
 * static state icon or a progress bar. The holder finds its three views once, and bind reassigns
 * all of them on every call.
 */
package app.scene.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.common.binder.AdDataCallback
import app.data.dao.TaskItem
import app.launch.LayoutIds
import app.launch.ViewIds

class TaskSceneAdapter : AdDataCallback<TaskItem, TaskSceneAdapter.TaskViewHolder>() {

    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): TaskViewHolder {
        val view = inflater.inflate(LayoutIds.nf_item_scenes_task, parent, false)
        return TaskViewHolder(view)
    }

    override fun bind(holder: TaskViewHolder, item: TaskItem) {
        holder.nameView.text = item.name
        // State 3 shows the icon and hides the progress bar, while state 2 and every other value,
        // such as 0 or -1, show the progress bar. Every branch sets both visibilities because
        // holders are recycled, so a row that last showed state 3 must have its icon hidden again.
        when (item.state) {
            3 -> {
                holder.stateIcon.visibility = View.VISIBLE
                holder.progressBar.visibility = View.GONE
            }
            2 -> {
                holder.stateIcon.visibility = View.GONE
                holder.progressBar.visibility = View.VISIBLE
            }
            else -> {
                holder.stateIcon.visibility = View.GONE
                holder.progressBar.visibility = View.VISIBLE
            }
        }
    }

    inner class TaskViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val nameView: TextView = itemView.findViewById(ViewIds.task_name_tv)
        val stateIcon: ImageView = itemView.findViewById(ViewIds.task_state_iv)
        val progressBar: ProgressBar = itemView.findViewById(ViewIds.task_state_pb)
    }
}
