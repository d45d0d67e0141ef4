package app.transition.shared

import android.content.Context
import android.view.View
import android.view.ViewGroup
import app.core.strings.codec.decoder.StringDecoder
import app.network.DensityHelper as AppInfo
import androidx.fragment.app.Fragment
import com.airbnb.lottie.LottieAnimationView

/**
 * 将 Lottie 动画 overlay 到指定 View 上
 *
 * 默认使用固定的 assets 路径和动画文件名。
 *
 * 使用示例：
 * ```
 * val overlay = LottieOverlay()
 * val lottieView = overlay.addOverlay(rootContainer, targetView)
 * // 动画结束后清理
 * overlay.removeFromParent(lottieView)
 * ```
 */
class LottieOverlay(
    @JvmField var imageAssetsFolder: String = StringDecoder.decode(byteArrayOf(), 15),
    @JvmField var animationName: String = StringDecoder.decode(byteArrayOf(), 197),
    @JvmField var loop: Boolean = true,
    @JvmField var fragment: Fragment? = null
) {

    /**
     * 将 Lottie 动画叠加到目标 View 上：水平从目标中心开始，垂直居中
     *
     * @param parent      添加到的父容器
     * @param target      目标 View
     * @param offsetX     X 轴偏移（px）
     * @param offsetY     Y 轴偏移（px）
     * @param sizeDp      Lottie View 期望大小（dp）
     * @return 创建的 Lottie View
     */
    fun addOverlay(
        parent: ViewGroup,
        target: View,
        offsetX: Int = 0,
        offsetY: Int = 0,
        sizeDp: Float = 60f
    ): View {
        val targetLoc = IntArray(2)
        val parentLoc = IntArray(2)
        parent.getLocationInWindow(parentLoc)
        target.getLocationInWindow(targetLoc)

        val context = parent.context
        val lottieView = createLottieView(context)

        val widthPx = AppInfo.dpToPx(sizeDp).toInt()
        val heightPx = AppInfo.dpToPx(sizeDp).toInt()
        val lp = ViewGroup.LayoutParams(widthPx, heightPx)

        // 计算目标在父容器中的位置
        val targetLeft = targetLoc[0] - parentLoc[0]
        val targetTop = targetLoc[1] - parentLoc[1]

        // 水平从目标中心开始，垂直居中
        val centeredX = targetLeft + target.width / 2
        val centeredY = targetTop + (target.height - heightPx) / 2

        lottieView.x = (centeredX + offsetX).toFloat()
        lottieView.y = (centeredY + offsetY).toFloat()

        parent.addView(lottieView, lp)
        return lottieView
    }

    fun showAt(anchor: ViewGroup, targetView: View, offsetX: Int = 0, offsetY: Int = 0, size: Float = 60f): View =
        addOverlay(anchor, targetView, offsetX, offsetY, size)

    /**
     * 创建 Lottie AnimationView
     */
    fun createLottieView(context: Context): View {
        val lottieView = LottieAnimationView(context)
        lottieView.setImageAssetsFolder(imageAssetsFolder)
        lottieView.setAnimation(animationName)
        if (loop) lottieView.repeatCount = -1
        lottieView.playAnimation()
        return lottieView
    }

    /**
     * 从父容器移除 View
     */
    fun removeFromParent(view: View?) {
        view?.parent?.let { parent ->
            if (parent is ViewGroup) {
                parent.removeView(view)
            }
        }
    }
}
