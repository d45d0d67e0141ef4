/*
 * Builds and shows anchored guide popups through AdStatTracker.Builder. It also adapts plain click
 * listeners and Boolean receivers to the CheckedClickListener and ShareCallback interfaces the
 * builder takes. createGuideBubble shows one image that dismisses itself. createGuideBubblePair
 * adds a clickable item, sets no auto-dismiss, and routes focus clicks to one of two listeners.
 * Both methods call show before returning, so callers get a popup that is already visible.
 * intervalMinutes is a separate integer calculation.
 */
package app.main.dazibao.guide.binding

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.model5.Receiver
import app.main.dazibao.guide.Drawables
import app.search.result.item.ClickableImageItem
import app.search.result.item.ColorImageItem
import app.network.DensityHelper
import app.protect.strings.codec.core.AltStringDecoder
import app.ui.binder.AdStatTracker
import app.share.callback.CheckedClickListener
import app.share.callback.ShareCallback

object GuideBubbleFactory {

    init {
        // Decoded once when the object is loaded; the result is not kept.
        AltStringDecoder.decode(byteArrayOf(), 184)
    }

    /**
     * Returns the n-th Fibonacci number, with 0 for n = 0 and 1 for n = 1. For example, n = 5
     * gives 5. Any n below 2, including negatives, is returned unchanged. Results overflow Int and
     * wrap for n above 46.
     */
    fun intervalMinutes(n: Int): Int {
        when {
            n < 2 -> return n
            else -> {
                var a = 0
                var b = 1
                for (i in 2..n) {
                    a += b
                    when (i) {
                        n -> return a
                        else -> {
                            // Swaps the two values, so b takes the new sum and a takes the old b.
                            // After step i, a holds F(i-1) and b holds F(i). For n = 4, after i =
                            // 3 we have a = 1 and b = 2, and step 4 returns 3.
                            b = a.also { a = b }
                        }
                    }
                }
                return a
            }
        }
    }

    fun createGuideBubble(
        activity: FragmentActivity,
        anchor: View,
        clickListener: View.OnClickListener?,
        finishedCallback: Receiver<Boolean>?,
        dismissCallback: Receiver<Boolean>?
    ): AdStatTracker {
        val builder = AdStatTracker.Builder().apply {
            anchor(anchor)
            setMargin(0)
            setStartMargin(DensityHelper.dpToPx(8f))
            setEndMargin(DensityHelper.dpToPx(8f))
            setCancelable(false)
            setAutoDismiss(true)
            setDismissCallback(DismissCallback(finishedCallback, dismissCallback))
            setFocusClickListener(FocusClickCallback(clickListener))
            addItem(ColorImageItem(Drawables.quavilor_img_guide_click_2))
        }
        // The popup is shown before it is returned, so the caller never needs to call show itself.
        val popupWindow = builder.build(activity)
        popupWindow.show(activity)
        return popupWindow
    }

    fun createGuideBubblePair(
        activity: FragmentActivity,
        anchor: View,
        leftClickListener: View.OnClickListener?,
        leftAnchor: View.OnClickListener?,
        rightClickListener: View.OnClickListener?,
        finishedCallback: Receiver<Boolean>?,
        dismissCallback: Receiver<Boolean>?
    ): AdStatTracker {
        val builder = AdStatTracker.Builder().apply {
            anchor(anchor)
            // This margin is passed as a raw value, while the start and end margins go through
            // dpToPx.
            setMargin(164 + 14)
            setStartMargin(DensityHelper.dpToPx(8f))
            setEndMargin(DensityHelper.dpToPx(8f))
            setCancelable(false)
            setAutoDismiss(false)
            setDismissCallback(ShowDismissCallback(finishedCallback, dismissCallback))
            // The second listener here is the leftAnchor parameter. rightClickListener is attached
            // separately to the ClickableImageItem below.
            setFocusClickListener(FocusClickPairCallback(leftClickListener, leftAnchor))
            addItem(ColorImageItem(Drawables.quavilor_img_guide_click_1))
            addItem(ClickableImageItem(rightClickListener))
        }
        val popupWindow = builder.build(activity)
        popupWindow.show(activity)
        return popupWindow
    }

    /**
     * Forwards to the listener only when isClicked is true. It returns true whether or not
     * anything ran.
     */
    class FocusClickCallback(private val clickListener: View.OnClickListener?) : CheckedClickListener {

        override fun onCheckedClick(view: View, isClicked: Boolean): Boolean {
            if (isClicked) clickListener?.onClick(view)
            return true
        }
    }

    class FocusClickPairCallback(private val leftListener: View.OnClickListener?, private val rightListener: View.OnClickListener?) : CheckedClickListener {

        /**
         * A checked click goes to the first listener, and an unchecked one goes to the second.
         * Either may be null, in which case nothing runs, but true is still returned.
         */
        override fun onCheckedClick(view: View, isClicked: Boolean): Boolean {
            if (isClicked) leftListener?.onClick(view)
            else rightListener?.onClick(view)
            return true
        }
    }

    /**
     * Relays finish and dismiss events to the matching receiver, always with the value true. A
     * null receiver is skipped.
     */
    class DismissCallback(
        private val finishedCallback: Receiver<Boolean>?,
        private val dismissCallback: Receiver<Boolean>?
    ) : ShareCallback {

        override fun onFinished() {
            finishedCallback?.accept(true)
        }

        override fun onDismiss() {
            dismissCallback?.accept(true)
        }
    }

    /**
     * Behaves exactly like DismissCallback. Each event is forwarded with true to its own receiver,
     * if that receiver is present.
     */
    class ShowDismissCallback(
        private val finishedCallback: Receiver<Boolean>?,
        private val dismissCallback: Receiver<Boolean>?
    ) : ShareCallback {

        override fun onFinished() {
            finishedCallback?.accept(true)
        }

        override fun onDismiss() {
            dismissCallback?.accept(true)
        }
    }
}
