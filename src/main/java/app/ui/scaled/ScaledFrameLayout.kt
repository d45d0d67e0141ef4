/*
 * Shows its first child at a fixed design size, scaled to the container's width, when mode is 4
 * and both design sides are positive. In every other case it behaves as a plain FrameLayout.
 * setContent stores the design size and mode. onMeasure must run before onLayout because
 * measureScaled computes the scale field that layoutScaled then applies to the child.
 */
package app.ui.scaled

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

/**
 * 按设计稿宽高缩放的容器。
 *
 * 在缩放模式（mode == 4）下生效：
 * 1. [onMeasure] 用自身可用宽度 / [designWidth] 算出 scale，并据此测量自身高度
 * 2. [onLayout] 把第一个子节点按 designWidth × designHeight 居中 layout，
 *    并 setScaleX(scale) / setScaleY(scale) 缩放
 */
class ScaledFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    @JvmField var designWidth: Int = 0
    @JvmField var designHeight: Int = 0
    @JvmField var scale: Float = 1f
    @JvmField var mode: Int = 0

    fun setContent(content: View, designWidth: Int, designHeight: Int, mode: Int) {
        this.designWidth = designWidth
        this.designHeight = designHeight
        this.mode = mode
        this.scale = 1f
        addView(content)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (isScalable()) {
            measureScaled(widthMeasureSpec, heightMeasureSpec)
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        if (isScalable()) {
            layoutScaled(left, top, right, bottom)
        } else {
            super.onLayout(changed, left, top, right, bottom)
        }
    }

    /** 仅 mode 为 4 且设计宽高有效时按设计稿缩放 */
    fun isScalable(): Boolean {
        // The positive-size checks also keep measureScaled from dividing by zero.
        return mode == 4 && designWidth > 0 && designHeight > 0
    }

    fun measureScaled(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val node = getChildAt(0) ?: return
        val measuredWidth = getDefaultSize(suggestedMinimumWidth, widthMeasureSpec)
        val contentHeight = designHeight
        val contentWidth = designWidth
        val dx = measuredWidth - (paddingStart + paddingEnd)
        // Example: a width of 1080 with no padding and a designWidth of 360 gives scale 3, so a
        // designHeight of 640 makes the measured height 1920. heightMeasureSpec is not used.
        scale = dx / contentWidth.toFloat()
        val h = (scale * contentHeight).toInt()
        setMeasuredDimension(measuredWidth, h + paddingTop + paddingBottom)
        // The child is measured at its unscaled design size; the scaling is only applied visually
        // in layoutScaled.
        node.measure(
            MeasureSpec.makeMeasureSpec(contentWidth, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(contentHeight, MeasureSpec.EXACTLY)
        )
    }

    fun layoutScaled(left: Int, top: Int, right: Int, bottom: Int) {
        val node = getChildAt(0) ?: return
        val parentWidth = right - left
        val parentHeight = bottom - top
        val safeWidth = parentWidth - paddingStart - paddingEnd
        val safeHeight = parentHeight - paddingTop - paddingBottom

        // This is negative when the content area is larger than the design. For example, safeWidth
        // 1080 and designWidth 360 give dx -360, so the child spans 360 to 720 and is centered.
        // Integer division drops an odd pixel.
        val dx = ((designWidth - safeWidth) / 2)
        val dy = ((designHeight - safeHeight) / 2)

        val newLeft = -dx + paddingStart
        val newRight = parentWidth + dx - paddingEnd
        val newTop = -dy + paddingTop
        val newBottom = parentHeight + dy - paddingBottom

        // A View scales around its center by default, so scale 3 stretches that 360-wide box over
        // 0 to 1080.
        node.scaleX = scale
        node.scaleY = scale
        node.layout(newLeft, newTop, newRight, newBottom)
    }
}
