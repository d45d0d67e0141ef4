/*
 * Shows ShortcutInfo items as list rows through the createViewHolder and bind hooks of the
 * AdDataCallback base. Each row displays the item's icon drawable and its size, turned into text
 * by the shared SizeTextFormatter instance. The holder looks up both views once, when it is
 * created, so bind only assigns values to them.
 */
package app.scene.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.common.binder.AdDataCallback
import app.data.dao.ShortcutInfo
import app.launch.LayoutIds
import app.launch.ViewIds

class ApkSceneAdapter : AdDataCallback<ShortcutInfo, ApkSceneAdapter.ApkViewHolder>() {

    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): ApkViewHolder {
        // Passing attachToRoot as false leaves attaching the row to the RecyclerView, as a
        // ViewHolder's view requires.
        val view = inflater.inflate(LayoutIds.nf_item_scenes_pre_apk, parent, false)
        return ApkViewHolder(view)
    }

    override fun bind(holder: ApkViewHolder, item: ShortcutInfo) {
        holder.iconView.setImageDrawable(item.icon)
        holder.sizeView.text = app.utils.SizeTextFormatter.instance.format(item.size)
    }

    inner class ApkViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val iconView: ImageView = itemView.findViewById(ViewIds.apk_icon_iv)
        val sizeView: TextView = itemView.findViewById(ViewIds.apk_size_tv)
    }
}
