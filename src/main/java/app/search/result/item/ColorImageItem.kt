/*
 * A binder item whose view is a FrameLayout wrapping a single ImageView, which is passed with the
 * given color to a helper; it has a top margin of -20 and no offset.
 */
package app.search.result.item

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import app.ui.binder.BinderItem
import ooO0ooO.o000000O.o0oOOOoo.o000000O

class ColorImageItem(
    private val backgroundColor: Int
) : BinderItem {

    override fun createView(inflater: LayoutInflater): View {
        val context = inflater.context
        return FrameLayout(context).apply {
            addView(ImageView(context).apply {
                // The color is fixed at construction, so every view this item creates gets the
                // same value.
                o000000O.o000000O(this, backgroundColor)
            })
        }
    }

    override val marginTop: Int get() = -20

    override val offset: Int get() = 0

}
