/*
 * Binds CardItem data into ImageViewHolder2 cards: OOO0000 inflates the item layout into a new
 * holder, and oo0o0oOO fills its texts, sizes the image view and starts an image load. A click on
 * the card sends its position and text to the OnItemClickListener given to the constructor, and
 * ImageLoadListener hides the loading text once a Drawable arrives.
 */
package app.gallery.ui.adapter

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.navigation.setDebouncedClickAction
import app.binding.layout.LayoutIds
import app.main.client.mobile.log.Logger2
import app.gallery.model.CardItem
import app.strings.codec.core.impl.StringDecoder
import oo0O00OO.o00OO.o0oOOOoo.oo0o0oOO
import oo0O00OO.o0OOO0O0.o0oOOOoo.o0ooOO0.oO00OO0O_2
import oo0O00OO.o0OOO0O0.o0oOOOoo.o0ooOO0.oOOO0.oo0O00OO_2
import oo0O00OO.o0OOO0O0.o0oOOOoo.ooooO0oO.o0oOOOoo
import oo0O00OO.o0OOO0O0.o0oOOOoo.ooooO0oO.oO0O000.oO00oO00_2

class ImageAdapter(val listener: OnItemClickListener) : oo0o0oOO<CardItem, ImageViewHolder2>() {

    override fun OOO0000(inflater: LayoutInflater, parent: ViewGroup): ImageViewHolder2 {
        // Inflated with attachToRoot false, so the parent's layout params apply but adding the
        // view is left to the caller.
        val view = inflater.inflate(LayoutIds.change_bg_item_show_image, parent, false)
        return ImageViewHolder2(view)
    }

    override fun oo0o0oOO(holder: ImageViewHolder2, item: CardItem) {
        holder.cardView.setDebouncedClickAction { view ->
            val position = o000000O(holder)
            Logger2.getInstance().log(StringDecoder.decode(byteArrayOf(),12)+ position)
            if (position  >= 0 && item.imageUrl.isNotEmpty()) {
                listener.onItemClick(view, position , item.imageText)
            }
        }

        holder.imageTextView.text = item.imageText
        holder.userCountView.text = item.userCount
        holder.zanView.text = item.zanCount
        // Reset on every bind because a reused holder may still have it GONE from an earlier load;
        // only ImageLoadListener hides it.
        holder.loadingView.visibility = View.VISIBLE

        val width = item.width
        val height = item.height
        val layoutParams = holder.imageView.layoutParams
        layoutParams.width = width
        layoutParams.height = height
        holder.imageView.layoutParams = layoutParams
        oo0O00OO.o0OOO0O0.o0oOOOoo.oo0o0oOO.ooO0ooO(holder.imageView).ooO0ooO(item.imageUrl).o0OooOoo(width, height).o0OOO0O0().oo0Oo000(ImageLoadListener(holder)).o0000O(holder.imageView)
    }

    interface OnItemClickListener {
        fun onItemClick(view: View, position: Int, bgText: String)
    }

    class ImageLoadListener(private val holder: ImageViewHolder2) : oO00OO0O_2<Drawable> {
        override fun o0oOOOoo(e: oO00oO00_2?, model: Any?, target: oo0O00OO_2<Drawable?>,
            isFirstResource: Boolean
        ): Boolean {
            return false
        }

        override fun ooOOooo(resource: Drawable, model: Any?, target: oo0O00OO_2<Drawable?>, dataSource: o0oOOOoo,
            isFirstResource: Boolean
        ): Boolean {
            holder.loadingView.visibility = View.GONE
            return false
        }
    }
}
