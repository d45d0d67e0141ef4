/*
 * Binds BannerData into a card view. A subclass inflates the layout and exposes whichever child
 * views it has through nullable getters, and create fills each view that is present from the
 * banner. The bound views are collected and passed, together with the parent, to the banner's
 * groupViews consumer. This happens at once if the parent is attached to a window, or on its first
 * attach otherwise.
 */
package app.ui.card.view

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.cache.pages.model.BannerData
import app.image.loader.ImageLoader
import androidx.core.view.ViewCompat

abstract class CardBuilder : ViewFactory {

    companion object {
        init {
            oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(), 250)
        }

        @JvmStatic
        fun dispatchClick(banner: BannerData, view: View) {
            banner.clickListener?.onClick(view)
        }
    }


    override fun create(context: Context, parent: ViewGroup, banner: BannerData): View {
        // The getters below are only consulted after inflateView has returned.
        val root = inflateView(context, parent, banner)
        // Collects every bound view except the action view, in the order container, body, title,
        // subtitle, icon, photo.
        val views = ArrayList<View>()

        getContainer()?.let { container ->
            views.add(container)
            container.removeAllViews()
            val anchor = banner.anchorView
            // A view can have only one parent, so the anchor's previous ViewGroup is cleared of
            // all its children before the anchor is added here.
            anchor.parent?.let { if (it is ViewGroup) it.removeAllViews() }
            container.addView(banner.anchorView)
        }

        getBodyView()?.let { body ->
            views.add(body)
            body.text = banner.title
        }

        getTitleView()?.let { title ->
            views.add(title)
            title.text = banner.subtitle
        }

        getSubtitleView()?.let { subtitle ->
            views.add(subtitle)
            subtitle.text = banner.label
        }

        getIconView()?.let { icon ->
            views.add(icon)
            // The image source passed to the loader is banner.description.
            ImageLoader.instance.loadImage(icon, banner.description, 0, 0, 0, 0)
        }

        getPhotoView()?.let { photo ->
            views.add(photo)
            val image = banner.image
            // A missing or recycled bitmap leaves the photo view as the layout set it, since
            // drawing a recycled bitmap throws.
            if (image != null && !image.isRecycled) {
                photo.visibility = View.VISIBLE
                photo.setImageBitmap(image)
            }
        }

        getActionView()?.let { action ->
            action.setOnClickListener {
                dispatchClick(banner, it)
            }
        }


        // Hand the bound views over now if attached, otherwise once the parent gets attached
        if (ViewCompat.isAttachedToWindow(parent)) {
            val groupViewConsumer = banner.groupViews
            groupViewConsumer?.accept(parent, views)
        } else {
            // The parent serves both as the watched view and as the group passed to the consumer.
            parent.addOnAttachStateChangeListener(CardAttachListener(parent, banner, parent, views))
        }

        return root
    }

    open fun getContainer(): ViewGroup? {
        return null
    }


    open fun getPhotoView(): ImageView? {
        return null
    }


    open fun getTitleView(): TextView? {
        return null
    }

    open fun getSubtitleView(): TextView? {
        return null
    }


    open fun getActionView(): View? {
        return null
    }


    open fun getIconView(): ImageView? {
        return null
    }

    open fun getBodyView(): TextView? {
        return null
    }

    /**
     * Delivers the collected views to groupViews on the first attach only.
     */
    class CardAttachListener(private val view: View, private val banner: BannerData, private val group: ViewGroup, private val list: List<View>) : View.OnAttachStateChangeListener {


        override fun onViewAttachedToWindow(v: View) {
            // Unregisters before delivering, so a later reattach of the same parent triggers no
            // second delivery.
            view.removeOnAttachStateChangeListener(this)
            banner.groupViews?.accept(group, list)
        }

        override fun onViewDetachedFromWindow(v: View) {
        }
    }

    /**
     * Returns the root view that create gives back to its caller.
     */
    abstract fun inflateView(context: Context, parent: ViewGroup, banner: BannerData): View
}
