/*
 * Animates gold-coin ImageViews inside a parent container, flying each one from the position of a
 * start view to the position of an end view over 800 ms. flyMultiple starts one flight per coin
 * with a staggered start, and hands the listener only to the first coin. flyFromTo turns window
 * coordinates into parent-relative Bounds, adds the coin to the parent, and runs a ValueAnimator.
 * On each frame, moveAlong places the coin by the animator's fraction, and the coin is removed
 * from the parent when its animation ends.
 */
package app.transition.shared

import android.animation.Animator
import android.animation.ValueAnimator
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import app.core.strings.codec.decoder.EncodedStrings
import app.core.strings.codec.decoder.StringDecoder
import app.transition.shared.SharedElementTransition.Bounds
import app.transition.shared.SharedElementTransition.TransitionListener
import app.transition.R

/**
 * 金币飞行动画工具 - 起点终点可配置的飞行动画
 */
object FlyAnimator {

    init {
        // 解码结果未被使用
        EncodedStrings.decode(byteArrayOf(), 152)
    }

    /**
     * 在两点间插值移动View
     */
    fun moveAlong(view: View, from: Bounds, to: Bounds, fraction: Float) {
        // Only left and top are interpolated, so the coin keeps its starting size; for example,
        // from.left 100, to.left 300 and fraction 0.5 give x 200.
        val x = from.left + (to.left - from.left) * fraction
        val y = from.top + (to.top - from.top) * fraction
        view.x = x
        view.y = y
    }

    /**
     * 动态在父容器添加多个金币View，从源位置飞到目标位置
     *
     * 每个金币依次延迟 200ms 启动。
     *
     * @param parent 父容器ViewGroup
     * @param fromView 起点View
     * @param toView 终点View
     * @param count 金币数量
     * @param listener 第一个金币的进度监听器
     */
    fun flyMultiple(
        parent: ViewGroup,
        fromView: View?,
        toView: View,
        count: Int,
        listener: TransitionListener?
    ) {
        // A zero or negative count adds no coins and the listener never gets a callback.
        if (count <= 0) {
            Log.w(EncodedStrings.decode(byteArrayOf(), 79), EncodedStrings.decode(byteArrayOf(), 210) + count)
            return
        }
        for (index in 0 until count) {
            // Coins start 200 ms apart, so count 3 gives delays 0, 200 and 400 ms and the last
            // coin lands at 1200 ms; only coin 0 reports to the listener, so callbacks arrive
            // once.
            flyFromTo(parent, fromView, toView, if (index == 0) listener else null, index * 200L)
        }
    }

    fun flyFromTo(parent: ViewGroup?, fromView: View?, toView: View?, listener: TransitionListener?, delay: Long) {
        // If any view is missing, nothing is added and the listener gets no callbacks.
        if (parent == null || fromView == null || toView == null) {
            Log.w(
                StringDecoder.decode(byteArrayOf(), 255),
                EncodedStrings.decode(byteArrayOf(), 126) + parent + EncodedStrings.decode(byteArrayOf(), 38) + fromView
                        + EncodedStrings.decode(byteArrayOf(), 113) + toView
            )
            return
        }
        if (delay < 0) {
            Log.w(EncodedStrings.decode(byteArrayOf(), 84), EncodedStrings.decode(byteArrayOf(), 26) + delay)
            return
        }

        // Both views are located in window coordinates and then offset by the parent's window
        // position, because view.x and view.y are relative to the parent; for example, parent at
        // (0,100) and fromView at (40,300) give a start of (40,200).
        val parentLocation = IntArray(2)
        val fromLocation = IntArray(2)
        val toLocation = IntArray(2)
        parent.getLocationInWindow(parentLocation)
        fromView.getLocationInWindow(fromLocation)
        toView.getLocationInWindow(toLocation)

        // 按实际 view 尺寸创建相对父容器的 bounds
        val fromBounds = Bounds(
            fromLocation[0] - parentLocation[0],
            fromLocation[1] - parentLocation[1],
            fromView.width,
            fromView.height
        )
        val toBounds = Bounds(
            toLocation[0] - parentLocation[0],
            toLocation[1] - parentLocation[1],
            toView.width,
            toView.height
        )

        val flyView = ImageView(parent.context)
        flyView.setImageResource(R.drawable.libcommon_lottery_dial_gold_icon)
        flyView.x = fromBounds.left.toFloat()
        flyView.y = fromBounds.top.toFloat()
        // The coin takes the start view's width and height, and its position is set before it is
        // added so the first frame draws it at the start point.
        parent.addView(flyView, ViewGroup.LayoutParams(fromBounds.width, fromBounds.height))

        val anim = ValueAnimator.ofFloat(0f, 1f)
        anim.duration = 800L
        anim.repeatCount = 0
        anim.interpolator = AccelerateDecelerateInterpolator()
        // animatedValue already passed through the accelerate-decelerate interpolator, so the
        // listener and moveAlong both see the eased fraction from 0 to 1.
        anim.addUpdateListener { animation ->
            val fraction = animation.animatedValue as Float
            listener?.update(fraction)
            moveAlong(flyView, fromBounds, toBounds, fraction)
        }
        anim.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                listener?.onAnimationStart(animation)
            }

            override fun onAnimationEnd(animation: Animator) {
                // Removing the coin here keeps repeated flights from leaving finished views in the
                // parent.
                parent.removeView(flyView)
                listener?.onAnimationEnd(anim)
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        // The delay is set before start() so that staggered coins wait at the start point before
        // moving.
        anim.startDelay = delay
        anim.start()
    }
}
