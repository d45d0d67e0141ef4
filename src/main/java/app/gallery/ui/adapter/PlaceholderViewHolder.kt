/*
 * Wraps an empty FrameLayout made in code in a view holder: full width, and either as tall as its
 * content or as tall as the parent; the parent only supplies the context.
 */
package app.gallery.ui.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.core.view.ViewCompat

class PlaceholderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    companion object Factory {
        fun createWrapContent(parent: ViewGroup): PlaceholderViewHolder {
            val layout = FrameLayout(parent.context)
            layout.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // Each call gets a new generated id.
            layout.id = ViewCompat.generateViewId()
            // Stops this frame's own state from being saved or restored under its generated id.
            layout.isSaveEnabled = false
            return PlaceholderViewHolder(layout)
        }

        fun createMatchParent(parent: ViewGroup): PlaceholderViewHolder {
            val layout = FrameLayout(parent.context)
            layout.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            layout.id = ViewCompat.generateViewId()
            layout.isSaveEnabled = false
            return PlaceholderViewHolder(layout)
        }
    }

}
