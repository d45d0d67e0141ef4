/*
 * Binds a ViewBinder's banner data into ad card rows, filling only the views that a subclass
 * exposes through nullable getters. Each getter that returns null makes bind skip that step. An
 * item already marked attached only hides the extra container and returns. Otherwise bind runs in
 * order: it moves the anchor view into the media container, sets the texts and images, and wires
 * the click. When the action container is on a window, it runs item.onAttach and the group-view
 * callback. Finally it passes the extra container and the list holder to item.bind.
 */
package app.news.ad.viewholder

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.image.loader.ImageLoader
import app.cache.pages.model.Slot
import app.cache.pages.model.ViewBinder
import app.ui.banner.session.Session
import app.model5.Receiver
import app.ui.base.binding.BaseBindingAdapter
import o0ooo.o00OO.o00OO0oo_2
import androidx.core.view.ViewCompat

abstract class AdCardBase : BaseBindingAdapter<ViewBinder>() {

    abstract class BaseAdViewHolder<DB : o00OO0oo_2>(view: View) :
        BaseBindingAdapter.BindingViewHolder<ViewBinder, DB>(view) {
        open val bodyView: TextView? get() = null
        open val captionView: TextView? get() = null
        open val titleView: TextView? get() = null
        open val secondaryImage: ImageView? get() = null
        open val imageView: ImageView? get() = null
        open val clickTarget: View? get() = null
        abstract val mediaContainer: ViewGroup?
        abstract val actionContainer: ViewGroup?
        abstract val listHolder: Receiver<Slot<Session>>?
        abstract val extraContainer: ViewGroup?

        // The card's views that exist, handed to the banner's group-view callback.
        private val childViews: List<View> by lazy {
            // This is evaluated on first access and then reused for every later bind of this
            // holder. The order is media, body, caption, title, secondary image, then main image.
            val list = ArrayList<View>()
            mediaContainer?.let { list.add(it) }
            bodyView?.let { list.add(it) }
            captionView?.let { list.add(it) }
            titleView?.let { list.add(it) }
            secondaryImage?.let { list.add(it) }
            imageView?.let { list.add(it) }
            list
        }

        override fun bind(item: ViewBinder) {
            val data = item.bannerData

            // None of the views below are refreshed on this path, so they keep whatever an earlier
            // bind left in them.
            if (item.isAttached) {
                extraContainer?.visibility = View.GONE
                return
            }

            mediaContainer?.let { container ->
                container.removeAllViews()
                // A View may have only one parent, or addView throws IllegalStateException. That
                // is why the anchor's old parent is emptied first, which also removes any other
                // children it held.
                val parent = data.anchorView.parent
                if (parent is ViewGroup) {
                    parent.removeAllViews()
                }
                container.addView(data.anchorView)
            }

            bodyView?.text = data.title
            captionView?.text = data.subtitle
            titleView?.text = data.label

            secondaryImage?.let { img ->
                ImageLoader.getInstance().loadImage(img, data.description)
            }

            imageView?.let { img ->
                data.image?.let { bmp ->
                    if (!bmp.isRecycled) {
                        img.visibility = View.VISIBLE
                        img.setImageBitmap(bmp)
                    }
                }
            }

            // Each bind replaces the previous listener. The banner's clickListener is read at
            // click time, so a null listener makes the click do nothing.
            clickTarget?.setOnClickListener { view ->
                data.clickListener?.onClick(view)
            }

            actionContainer?.let { root ->
                if (ViewCompat.isAttachedToWindow(root)) {
                    item.onAttach()
                    data.groupViews?.accept(root, childViews)
                } else {
                    root.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                        override fun onViewAttachedToWindow(v: View) {
                            root.removeOnAttachStateChangeListener(this)
                            item.onAttach()
                            data.groupViews?.accept(root, childViews)
                        }

                        override fun onViewDetachedFromWindow(v: View) {
                        }
                    })
                }
            }

            val container = extraContainer
            val holder = listHolder
            // Both values are needed, so a subclass that returns null for either skips item.bind.
            if (container != null && holder != null) {
                item.bind(container, holder)
            }
        }
    }
}
