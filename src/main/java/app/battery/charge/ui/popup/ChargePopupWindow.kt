package app.battery.charge.ui.popup

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

/**
 * The charge screen's settings popup: its content is a layout, handed to the show listener when
 * it is built, and it opens beside an anchor view (vertical: 0 centre, 1 above, 2 below;
 * horizontal: 0 centre, 1 left, 2 right).
 */
class ChargePopupWindow private constructor() : PopupWindow() {

    /** Told of the built content view, to bind its views. */
    interface ShowListener {
        fun onShow(popupView: View, power: ChargePopupWindow)
    }

    private var showListener: ShowListener? = null

    /** Whether the popup is open. */
    val isCharging: Boolean
        get() = isShowing

    fun setCancelable(cancelable: Boolean) {
        isOutsideTouchable = cancelable
    }

    fun setup(context: Context, layoutId: Int) {
        contentView = LayoutInflater.from(context).inflate(layoutId, null)
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
    }

    fun setOnShowListener(listener: ShowListener) {
        showListener = listener
    }

    /** Builds the popup: its content goes to the show listener. */
    fun show() {
        contentView?.let { showListener?.onShow(it, this) }
    }

    fun animate(anchor: View, verticalGravity: Int, horizontalGravity: Int) {
        val content = contentView ?: return
        content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        val x = when (horizontalGravity) {
            1 -> -content.measuredWidth
            2 -> anchor.width
            else -> (anchor.width - content.measuredWidth) / 2
        }
        val y = when (verticalGravity) {
            1 -> -(anchor.height + content.measuredHeight)
            2 -> 0
            else -> -(anchor.height + content.measuredHeight) / 2
        }
        showAsDropDown(anchor, x, y, Gravity.NO_GRAVITY)
    }

    fun stop() {
        dismiss()
    }

    companion object {
        fun create(): ChargePopupWindow = ChargePopupWindow()
    }
}
