package app.gallery.ui.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import o0ooo.ooO0OOO0.o0oOoOo.oOO00O0O

class PlaceholderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    companion object Factory {
        fun createWrapContent(parent: ViewGroup): PlaceholderViewHolder {
            val layout = FrameLayout(parent.context)
            layout.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            layout.id = oOO00O0O.OOO0000()
            layout.isSaveEnabled = false
            return PlaceholderViewHolder(layout)
        }

        fun createMatchParent(parent: ViewGroup): PlaceholderViewHolder {
            val layout = FrameLayout(parent.context)
            layout.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            layout.id = oOO00O0O.OOO0000()
            layout.isSaveEnabled = false
            return PlaceholderViewHolder(layout)
        }
    }

}
