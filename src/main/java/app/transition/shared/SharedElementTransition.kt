/*
 * Moves a temporary ImageView from one view's rectangle to another's inside a shared container so
 * that the first view appears to turn into the second. animateSharedElement measures both views
 * relative to the container and adds an overlay that copies the source's drawable or background.
 * It then builds an animator tied to a lifecycle owner, whose observer turns each update label
 * into a progress fraction for animateBounds and the listener, and removes the overlay on the end
 * event. animateSharedElements repeats this with staggered delays, and Bounds holds each rectangle
 * with value equality.
 */
package app.transition.shared

import android.animation.Animator
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import animation.backend.AnimationEvent
import animation.backend.LazyValue as AnimationType
import animation.backend.AnimatorFactory
import app.lifecycle.resume.ToastUtils
import app.logging.wrapper.LogWrapper
import app.strings.codec.StringDecoder
import app.strings.codec.TextDecoder
import androidx.lifecycle.Observer

/**
 * 共享元素过渡效果
 * 在不同视图之间创建平滑的连续变换动画
 */
object SharedElementTransition {

    init {
        // Decoded value is discarded; the call is made for its side effects only.
        StringDecoder.decode(byteArrayOf(), 205)
    }
    
    /**
     * 在两个视图之间创建共享元素过渡动画
     */
    fun animateSharedElement(
        container: ViewGroup?,
        fromView: View?,
        toView: View?,
        listener: TransitionListener?,
        startDelay: Long
    ) {
        // Any missing view makes the call log and do nothing, so no overlay is added.
        if (container == null || fromView == null || toView == null) {
            Log.w(
                TextDecoder.decode(byteArrayOf(), 90),
                StringDecoder.decode(byteArrayOf(), 150) + container +
                    TextDecoder.decode(byteArrayOf(), 190) + fromView +
                    TextDecoder.decode(byteArrayOf(), 188) + toView
            )
            return
        }
        
        // A negative delay is rejected before any view is measured or added.
        if (startDelay < 0) {
            Log.w(StringDecoder.decode(byteArrayOf(), 117), TextDecoder.decode(byteArrayOf(), 225) + startDelay)
            return
        }
        
        // Each array receives the x and y window coordinates from getLocationInWindow.
        val containerLocation = IntArray(2)
        val fromLocation = IntArray(2)
        val toLocation = IntArray(2)
        
        container.getLocationInWindow(containerLocation)
        fromView.getLocationInWindow(fromLocation)
        toView.getLocationInWindow(toLocation)
        
        // Subtracting the container's window position gives coordinates local to the container;
        // for example, a container at (0,100) and a source at (40,300) give left 40 and top 200.
        val fromBounds = SharedElementTransition.Bounds(
            fromLocation[0] - containerLocation[0],
            fromLocation[1] - containerLocation[1],
            fromView.width,
            fromView.height
        )
        val toBounds = Bounds(
            toLocation[0] - containerLocation[0],
            toLocation[1] - containerLocation[1],
            toView.width,
            toView.height
        )
        
        // 创建覆盖视图用于动画
        val overlayView = ImageView(container.context).apply {
            // DrawableProvider is checked first, so a custom view that is also an ImageView
            // supplies its drawable through getDrawable(); other views only lend their background.
            when {
                fromView is DrawableProvider -> {
                    setImageDrawable(fromView.getDrawable())
                }
                fromView is android.widget.ImageView -> {
                    setImageDrawable(fromView.drawable)
                }
                else -> {
                    // 使用背景
                    background = fromView.background
                }
            }
        }
        // Placing the overlay at the source's local position makes it cover fromView exactly when
        // the animation starts.
        overlayView.x = fromBounds.left.toFloat()
        overlayView.y = fromBounds.top.toFloat()
        
        // The overlay starts at the source's size; animateBounds later resizes these same layout
        // params.
        container.addView(overlayView, ViewGroup.LayoutParams(fromBounds.width, fromBounds.height))
        
        val context = fromView.context
        val lifecycleRegistry = ToastUtils.findLifecycleOwner(context) ?: return
        
        // The observer is registered through o0OOO0O0 with the same lifecycle owner that the
        // animator is built with.
        val animator = AnimatorFactory().createAnimator(lifecycleRegistry, AnimationType.DEFAULT) { to ->
            to.o0OOO0O0(
                lifecycleRegistry,
                object : Observer<AnimationEvent> {
                    override fun onChanged(event: AnimationEvent) {
                        // Update events carry progress as a text label; other events are checked
                        // only for start and end.
                        if (event.isUpdated) {
                            val label = event.label
                            if (label != null) {
                                try {
                                    // A label that cannot be parsed throws here, so that frame is
                                    // logged and skipped without stopping the animation.
                                    val progressValue = label.toFloat()
                                    listener?.update(progressValue)
                                    
                                    // 使用过渡方法更新视图位置和大小
                                    animateBounds(overlayView, fromBounds, toBounds, progressValue)
                                } catch (e: Exception) {
                                    LogWrapper.obtainTagLogger(TextDecoder.decode(byteArrayOf(), 204))
                                        .info(StringDecoder.decode(byteArrayOf(), 117) + e.message)
                                }
                            }
                        } else {
                            when {
                                event.isStarted -> {
                                    listener?.onAnimationStart(event.animator)
                                }
                                // Removing the overlay on the end event clears the temporary view
                                // before the listener hears that the animation ended.
                                event.isEnded -> {
                                    container.removeView(overlayView)
                                    listener?.onAnimationEnd(event.animator)
                                }
                                else -> {}
                            }
                        }
                    }
                }
            )
        }
        
        // Each update label produced by this timing becomes the progress fraction, and
        // animateBounds treats 0 as fromBounds and 1 as toBounds.
        animator.setTiming(startDelay, 800L, AccelerateDecelerateInterpolator(), 0f, 1f)
    }
    
    /**
     * 在同一对视图之间按错开的延迟创建多个过渡动画，只有第一个动画通知监听器
     */
    fun animateSharedElements(
        container: ViewGroup?,
        fromView: View?,
        toView: View?,
        count: Int,
        listener: TransitionListener
    ) {
        // A count of zero or less logs and starts no animation.
        if (count <= 0) {
            Log.w(TextDecoder.decode(byteArrayOf(), 224), StringDecoder.decode(byteArrayOf(), 133) + count)
            return
        }
        
        for (i in 0 until count) {
            // Delays grow by 200 ms per copy; a count of 3 gives 0, 200 and 400 ms.
            val delay = i * 200L // 错开动画时间
            // Later copies get a null listener, so start, end and progress callbacks come from the
            // first copy only.
            animateSharedElement(container, fromView, toView, if (i == 0) listener else null, delay)
        }
    }
    
    /**
     * 过渡监听器接口
     */
    interface TransitionListener {
        fun onAnimationStart(animation: Animator?)
        fun onAnimationEnd(animation: Animator?)
        fun update(progress: Float)
    }
    
    /**
     * Drawable 提供者接口
     */
    interface DrawableProvider {
        fun getDrawable(): Drawable?
    }
    
    /**
     * 更新View位置和大小
     */
    private fun animateBounds(
        view: View,
        from: Bounds,
        to: Bounds,
        progress: Float
    ) {
        // Each value is a linear interpolation; from left 0 and width 100 to left 200 and width
        // 300 at progress 0.5 gives left 100 and width 200.
        val newLeft = from.left + (to.left - from.left) * progress
        val newTop = from.top + (to.top - from.top) * progress
        val newWidth = from.width + (to.width - from.width) * progress
        val newHeight = from.height + (to.height - from.height) * progress
        
        view.x = newLeft
        view.y = newTop
        
        // Reassigning layoutParams after changing width and height makes the view request a new
        // layout at the new size, with fractional sizes cut off by toInt().
        val params = view.layoutParams
        params.width = newWidth.toInt()
        params.height = newHeight.toInt()
        view.layoutParams = params
    }
    
    /**
     * 定义视图边界
     */
    class Bounds(
        var left: Int,
        var top: Int,
        var width: Int,
        var height: Int
    ) {
        /**
         * Two Bounds are equal when all four fields match, even if they are different objects.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Bounds) return false
            return left == other.left && 
                   top == other.top && 
                   width == other.width && 
                   height == other.height
        }
        
        /**
         * The hash folds the fields in with a factor of 31; bounds (1,2,3,4) give
         * ((1·31+2)·31+3)·31+4 = 31810.
         */
        override fun hashCode(): Int {
            var result = left
            result = 31 * result + top
            result = 31 * result + width
            result = 31 * result + height
            return result
        }
        
        /**
         * The text places the decoded separators between the four fields in the order left, top,
         * width, height.
         */
        override fun toString(): String {
            return StringDecoder.decode(byteArrayOf(), 246) + left +
                TextDecoder.decode(byteArrayOf(), 183) + top +
                TextDecoder.decode(byteArrayOf(), 44) + width +
                StringDecoder.decode(byteArrayOf(), 224) + height +
                TextDecoder.decode(byteArrayOf(), 238)
        }
    }
}
