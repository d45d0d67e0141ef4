package app.guide.overlay

import android.content.Context
import android.view.ViewGroup
import app.network.DensityHelper
import com.airbnb.lottie.LottieAnimationView

/**
 * 通用引导动画工具
 *
 * 封装 LottieAnimationView 的创建、定位和移除。
 *
 * @param imageFolder 动画图片资源文件夹
 * @param animationAsset 动画 JSON 文件名
 * @param repeat 是否无限循环，默认 true
 */
class GuideAnimation(
    var imageFolder: String = oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 91),
    var animationAsset: String = oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 89),
    var repeat: Boolean = true
) {
    /**
     * 在 [anchor] 旁边显示引导动画
     *
     * @param container 添加动画的父容器
     * @param anchor 动画锚点
     * @param offsetX 水平偏移
     * @param offsetY 垂直偏移
     * @param sizeDp 动画大小 dp
     * @return 添加的动画 view，可通过 [removeFromParent] 移除
     */
    fun showAt(
        container: ViewGroup,
        anchor: android.view.View,
        offsetX: Int,
        offsetY: Int,
        sizeDp: Float
    ): android.view.View {
        val parentLoc = IntArray(2).also { container.getLocationInWindow(it) }
        val anchorLoc = IntArray(2).also { anchor.getLocationInWindow(it) }

        val lottie = createLottieView(container.context)
        val widthPx = DensityHelper.dpToPx(sizeDp)
        val heightPx = DensityHelper.dpToPx(sizeDp)

        lottie.x = (anchorLoc[0] - parentLoc[0] + anchor.width / 2 + offsetX).toFloat()
        lottie.y = (anchorLoc[1] - parentLoc[1] + (anchor.height - heightPx) / 2 + offsetY).toFloat()

        container.addView(lottie, ViewGroup.LayoutParams(widthPx, heightPx))
        return lottie
    }

    /**
     * 创建 LottieAnimationView 并开始播放
     */
    fun createLottieView(context: Context): android.view.View {
        val lottie = LottieAnimationView(context)

        lottie.setImageAssetsFolder(imageFolder)
        lottie.setAnimation(animationAsset)
        // -1 表示无限循环
        if (repeat) lottie.repeatCount = -1
        lottie.playAnimation()

        return lottie
    }

    /** 从父容器移除动画 view */
    fun removeFromParent(view: android.view.View?) {
        view?.parent?.let { it as? ViewGroup }?.removeView(view)
    }
}
