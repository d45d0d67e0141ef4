/*
 * Binds each Size2 item to a wrap-content placeholder row and has AdDialogHelper load the binder's
 * fixed URL into that row, sized by a PrimaryItemHolder built from the item's width and height.
 */
package app.gallery.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ads.dialog.AdDialogHelper
import app.ui.holder2.PrimaryItemHolder
import com.drakeet.multitype.ItemViewBinder
import androidx.lifecycle.LifecycleOwner

class ImageItemBinder(
    private val requestManager: LifecycleOwner,
    private var imageUrl: String,
) : ItemViewBinder<Size2, PlaceholderViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater,parent: ViewGroup): PlaceholderViewHolder {
        return PlaceholderViewHolder.createWrapContent(parent)
    }

    override fun onBindViewHolder(holder: PlaceholderViewHolder,model: Size2) {
        // The row's itemView is cast to ViewGroup, and the completion lambda is left empty.
        AdDialogHelper.instance
            .loadAd(
                imageUrl, holder.itemView as ViewGroup, requestManager,
                PrimaryItemHolder(model.width, model.height)
            ) { }
    }
}
