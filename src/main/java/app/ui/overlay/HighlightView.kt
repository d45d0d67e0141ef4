/*
 * A full-screen overlay that inflates a finger guide layout into itself when it is constructed. It
 * shows itself by adding itself to an activity's decor view and removes itself on the first touch.
 * attachToActivity records that decor view in viewGroup, and detach removes the overlay from it,
 * so detach does nothing before attachToActivity has been called.
 */
package app.ui.overlay

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.PointF
import android.graphics.Rect
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import app.binding.layout.LayoutIds
import app.binding.layout.dialog.FingerGuideBinding
import app.shared.util.text.decode.StringDecoder
import app.shared.util.text.decode.StringDecoder2

public class HighlightView @JvmOverloads public constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : RelativeLayout(context, attrs, defStyleAttr) {

    public lateinit var binding: FingerGuideBinding
    public lateinit var tranTargetPointF: PointF
    public lateinit var highLightRect: Rect
    public var activity: Activity? = null
    public var viewGroup: ViewGroup? = null

    public var canTouchOtherView: Boolean = false

    /**
     * Logs a decoded tag and message, then inflates the layout so binding is ready as soon as
     * construction finishes.
     */
    init {
        Log.d(StringDecoder.decode(byteArrayOf(), 125), StringDecoder2.decode(byteArrayOf(), 129))
        inflateBinding()
    }

    /**
     * 윈도우의 최상대 뷰그룹에 추가한다.
     */
    public fun attachToActivity(activity: Activity) {
        // Adding the overlay to the decor view puts it above all of the activity's content.
        viewGroup =
            activity.window.decorView as ViewGroup
        // MATCH_PARENT in both directions lets the overlay cover the whole window and receive
        // every touch.
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        viewGroup!!.addView(this)
    }

    public fun detach() {
        viewGroup?.removeView(this)
    }

    /** 터치하면 화면에서 제거한다. */
    @SuppressLint("ClickableViewAccessibility") override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Any touch, even the first down event, removes the overlay. Returning true consumes the
        // event, so views underneath do not get it.
        detach()
        return true
    }

    public fun inflateBinding() {
        // With attachToParent set to true, the inflated root is added as a child of this view, and
        // the binding is kept for callers.
        binding =
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                LayoutIds.view_finger_up_down_component,
                this,
                true,
            )
    }
}
