/*
 * Binds a list of ItemGroup folders into RecyclerView rows. Each row shows the folder's title with
 * its item count, a path line, a thumbnail of its first item, and a marker if it is the selected
 * row. selectedPosition lives only in the adapter. A row click updates it, rebinds every row
 * through notifyDataSetChanged so only the new row shows the marker, and then passes the clicked
 * ItemGroup to the listener set with setOnFolderSelectedListener.
 */
package app.folder.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.photo.picker.folder.R
import bgchange.model.ItemGroup
import oo0O00OO.o0OOO0O0.o0oOOOoo.oo0o0oOO
import oo0O00OO.o0OOO0O0.o0oOOOoo.o0ooOO0.o0ooo_2
import oo0O00OO.o0OOO0O0.o0oOOOoo.ooooO0oO.oO0O000.oOOO0_2

internal class FolderAdapter(
    val context: Context,
    val folders: List<ItemGroup>
) : RecyclerView.Adapter<FolderAdapter.FolderViewHolder>() {

    private val inflater: LayoutInflater = LayoutInflater.from(context)
    private var listener: OnFolderSelectedListener? = null
    /**
     * Starts at 0, so the first folder shows the marker before any click.
     */
    private var selectedPosition = 0

    fun interface OnFolderSelectedListener {
        fun onFolderSelected(folder: ItemGroup)
    }

    fun setOnFolderSelectedListener(listener: OnFolderSelectedListener?) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FolderViewHolder {
        val view = inflater.inflate(R.layout.adapter_folder, parent, false)
        return FolderViewHolder(view)
    }

    override fun onBindViewHolder(holder: FolderViewHolder, position: Int) {
        val folder = folders[position]
        val images = folder.items
        holder.selectView.visibility = if (selectedPosition == position) View.VISIBLE else View.GONE
        if (images.isNotEmpty()) {
            // The name text is the title, then a string decoded by this call, then the item count
            // and a closing parenthesis.
            holder.nameView.text =
                folder.title + oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 120) + images.size + ")"
            // Row 0 gets a fixed decoded string instead of a path. Every other row builds its path
            // from its title and its first item's path.
            holder.pathView.text =
                if (position == 0) oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(), 66) else buildPathPrefix(
                    folder.title,
                    images[0].path
                )
            // Loads the first item's path into the thumbnail through the oo0o0oOO chain, with
            // options built from o0ooo_2.
            oo0o0oOO.ooooO0oO(context)
                .ooO0ooO(images[0].path)
                .o0oOOOoo(o0ooo_2().o0ooo(oOOO0_2.o0oOOOoo_4))
                .o0000O(holder.thumbnailView)
        } else {
            // Clearing the bitmap keeps a recycled holder from showing another folder's thumbnail
            // when this folder has no items.
            holder.thumbnailView.setImageBitmap(null)
        }

        holder.itemView.setOnClickListener {
            // Reads the holder's current position rather than the bound one, because rows can move
            // after binding. notifyDataSetChanged then rebinds every row so the old marker hides.
            // The folder handed to the listener is the one captured when this row was bound.
            selectedPosition = holder.adapterPosition
            notifyDataSetChanged()
            listener?.onFolderSelected(folder)
        }
    }

    override fun getItemCount(): Int {
        return folders.size
    }

    inner class FolderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val thumbnailView: ImageView = itemView.findViewById<ImageView>(R.id.iv_image)
        val selectView: ImageView = itemView.findViewById<ImageView>(R.id.iv_select)
        val nameView: TextView = itemView.findViewById<TextView>(R.id.tv_folder_name)
        val pathView: TextView = itemView.findViewById<TextView>(R.id.tv_folder_path)
    }

    // Part of the path before the folder name, followed by the folder name.
    private fun buildPathPrefix(title: String, path: String?): String {
        // Example: the path /sdcard/DCIM/Camera/a.jpg with title Camera splits into /sdcard/DCIM/
        // and /a.jpg, giving /sdcard/DCIM/Camera. A null path gives only the title. A path that
        // does not contain the title is returned whole, with the title appended.
        val split = path?.split(title)
        return (split?.get(0) ?: "") + title
    }

}
