/*
 * The Builder collects the anchor, margins, flags, callbacks and items, and build wraps them; show
 * adds one full-window dimmed layer to the activity's decor view, and dismiss takes it off. The
 * layer field is the only state: show sets it, dismiss clears it, and isShowing reads it. The item
 * column is placed from the anchor's visible rectangle at the moment show runs, so the anchor
 * should already be laid out.
 */
package app.ui.binder

import android.app.Activity
import android.graphics.Color
import android.graphics.Rect
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import app.share.callback.CheckedClickListener
import app.share.callback.ShareCallback

/**
 * A guide bubble: a dimmed layer over the activity that leaves its anchor in view and shows the
 * builder's items under it. A tap is handed to the focus listener, with whether it hit the anchor.
 */
class AdStatTracker private constructor(private val builder: Builder) {

    private var layer: FrameLayout? = null

    fun show(activity: Activity) {
        // Without an anchor, nothing is added and no callback fires.
        val anchor = builder.anchor ?: return
        val decor = activity.window.decorView as ViewGroup
        val anchorRect = Rect().also { anchor.getGlobalVisibleRect(it) }
        val items = LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            // The start and end margins pad the whole column; each item's offset then shifts that
            // item further as a left margin.
            setPadding(builder.startMargin, 0, builder.endMargin, 0)
        }
        val inflater = LayoutInflater.from(activity)
        for (item in builder.items) {
            val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            params.topMargin = item.marginTop
            params.leftMargin = item.offset
            items.addView(item.createView(inflater), params)
        }
        val layer = FrameLayout(activity).apply {
            setBackgroundColor(Color.argb(0x99, 0, 0, 0))
            // The layer is focusable in touch mode so that requestFocus below succeeds and
            // back-key events reach the key listener.
            isFocusableInTouchMode = true
        }
        layer.addView(items, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            // The column's top is the anchor's bottom plus the margin: an anchor ending at 400 px
            // with a margin of 24 puts the column at 424 px, before each item's own marginTop.
            topMargin = anchorRect.bottom + builder.margin
        })
        layer.setOnTouchListener { view, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                // The anchor's rectangle is read again at release, so an anchor that has moved is
                // tested where it is now, against the touch's raw coordinates.
                val hit = Rect().also { anchor.getGlobalVisibleRect(it) }.contains(event.rawX.toInt(), event.rawY.toInt())
                builder.focusClickListener?.onCheckedClick(view, hit)
                if (builder.autoDismiss) dismiss()
            }
            // Every touch is consumed, so nothing under the layer receives one while it shows.
            true
        }
        layer.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP && builder.cancelable) dismiss()
            // Back is consumed even when the bubble is not cancelable, so it does not go on to the
            // activity's back handling; other keys pass on.
            keyCode == KeyEvent.KEYCODE_BACK
        }
        decor.addView(layer, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        layer.requestFocus()
        this.layer = layer
        builder.dismissCallback?.onFinished()
    }

    fun dismiss() {
        val layer = layer ?: return
        // The field is cleared before removal, so a repeated dismiss returns at once and onDismiss
        // fires once per shown layer.
        this.layer = null
        (layer.parent as? ViewGroup)?.removeView(layer)
        builder.dismissCallback?.onDismiss()
    }

    /** Takes the bubble down, if it shows. */
    fun release() = dismiss()

    fun isShowing(): Boolean = layer != null

    class Builder {
        internal var anchor: View? = null
        internal var margin = 0
        internal var startMargin = 0
        internal var endMargin = 0
        internal var cancelable = true
        internal var autoDismiss = true
        internal var dismissCallback: ShareCallback? = null
        internal var focusClickListener: CheckedClickListener? = null
        internal val items = ArrayList<BinderItem>()

        fun anchor(view: View) = apply { anchor = view }
        fun setMargin(px: Int) = apply { margin = px }
        fun setStartMargin(px: Int) = apply { startMargin = px }
        fun setEndMargin(px: Int) = apply { endMargin = px }
        fun setCancelable(value: Boolean) = apply { cancelable = value }
        fun setAutoDismiss(value: Boolean) = apply { autoDismiss = value }
        fun setDismissCallback(callback: ShareCallback) = apply { dismissCallback = callback }
        fun setFocusClickListener(listener: CheckedClickListener) = apply { focusClickListener = listener }
        fun addItem(item: BinderItem) = apply { items.add(item) }
        fun build(activity: Activity): AdStatTracker = AdStatTracker(this)
    }
}
