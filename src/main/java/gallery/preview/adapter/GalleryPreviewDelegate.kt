/*
 * Shows Event items as gallery preview rows. createViewHolder inflates each row into a
 * GalleryPreviewHolder, and its bind loads the item's subtitle as an image into firstImage. It
 * shows secondImage only when location equals the value from ooOOooo.o0oOOOoo. Row clicks go to
 * itemClickListener.
 */
package gallery.preview.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding4.LayoutIds
import app.json.AppConfig
import app.navigation.setDebouncedClickAction
import app.pages.models.Event
import app.ui.base2.BindingListAdapter
import app.ui.binding3.ImageBinding
import app.image.loader.ImageLoader
import oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo
import app.base.view.ImageViewHelper

class GalleryPreviewDelegate : BindingListAdapter<Event>() {

    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(LayoutIds.drarerio_item_gallery_preview, parent, false)
        return GalleryPreviewHolder(view)
    }

    inner class GalleryPreviewHolder(view: View) : BindingListAdapter.BindingViewHolder<Event, ImageBinding>(view) {

        init {
            view.setDebouncedClickAction {
                // The item is looked up in currentState by layoutPosition when the row is tapped,
                // so the click reports the list as it is then, not as it was at bind time.
                itemClickListener?.onItemClick(it, layoutPosition, currentState.items[layoutPosition] as Event)
            }
        }

        override fun bind(item: Event) {
            // The image view update runs only once, guarded by the shared flag
            if (!AppConfig.enabled) {
                ImageViewHelper.update(binding.firstImage)
                AppConfig.enabled = true
            }
            ImageLoader.with(binding.firstImage)
                    .load(item.subtitle)
                    .sizeMultiplier(0.33f)
                    .centerCrop()
                    .into(binding.firstImage)
            // Both branches set visibility, so a recycled row never keeps the previous item's
            // secondImage state.
            if (item.location == ooOOooo.o0oOOOoo(byteArrayOf(), 4)) {
                binding.secondImage.visibility = View.VISIBLE
            } else {
                binding.secondImage.visibility = View.GONE
            }
        }
    }
}
