/*
 * Binds Attachment items into list rows. createViewHolder inflates the bucket row layout and wraps
 * it in a BucketViewHolder. Its bind shows either a file view or a rounded image with capped size
 * loaded from the label, then sets the text and toggles the video badge. Clicks are debounced and
 * passed on with the row position and the item at that position.
 */
package app.drarerio.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.pages.AppResources
import app.drarerio.ui.R
import app.ui.binding3.BucketItemViews
import app.pages.models.Attachment
import app.ui.base2.BindingListAdapter
import app.network.DensityHelper
import app.navigation.ViewClicks
import app.image.loader.ImageLoader
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

public class BucketAdapter : BindingListAdapter<Attachment>() {
    override public fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view: View = inflater.inflate(AppResources.drarerio_item_bucket, parent, false)
        return BucketViewHolder(view)
    }

    inner class BucketViewHolder(view: View) :
        BindingViewHolder<Attachment, BucketItemViews>(view) {
        override fun bind(item: Attachment) {
            // The 8 dp corner radius is converted to pixels so the rounding looks the same at
            // every screen density; the 300 dp override caps the decoded image size.
            val dp8 = DensityHelper.dpToPx(8f)

            val imageOptions: RequestOptions = RequestOptions.bitmapTransform(RoundedCorners(dp8))
                .override(DensityHelper.dpToPx(300f), DensityHelper.dpToPx(300f))

            val label = item.label
            // A null or empty label gives no image source, so the file view is shown instead and
            // no image load is started.
            if (label == null || label.isEmpty()) {
                binding.photoFile.visibility = View.VISIBLE
                binding.photoImage.visibility = View.GONE
            } else {
                binding.photoFile.visibility = View.GONE
                binding.photoImage.visibility = View.VISIBLE
                // The same placeholder drawable is used while loading and on error, so a failed
                // load still leaves the placeholder in the view.
                ImageLoader.with(binding.backgroundImage).asDrawable()
                    .load(item.label).apply(imageOptions)
                    .placeholder(R.drawable.cleanup_gallery_images_placeholder)
                    .error(R.drawable.cleanup_gallery_images_placeholder)
                    .into(binding.backgroundImage)
            }
            binding.labelText.text = item.url
            if (item.isVideo) binding.videoIcon.visibility = View.VISIBLE
            else binding.videoIcon.visibility = View.GONE

        }

        init {
            // layoutPosition is read when the click happens, not when the row is bound, so the
            // item looked up matches where the row sits at that moment.
            ViewClicks.setDebouncedClickAction(view) { clicked ->
                val listener = itemClickListener
                if (listener != null) {
                    val position = layoutPosition
                    listener.onItemClick(clicked, position, currentState.items.get(position) as Attachment)
                }
            }
        }
    }
}
