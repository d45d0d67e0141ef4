package app.guide.overlay

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 引导显示工具
 *
 * 等待锚点 View 完成测量后再回调显示引导。
 */
object GuideHelper {

    init {
        oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(), 72)
    }

    /**
     * 显示引导，处理首次显示延迟轮询
     *
     * 如果锚点 View 尚未测量完成（宽高为 0），每 50ms 轮询一次，
     * 最长等待 3 秒；超时则不回调。
     *
     * @param scope 协程作用域
     * @param anchor 引导贴附的锚点 View
     * @param onShow 锚点就绪后的回调，用于显示引导
     */
    fun showGuide(
        scope: CoroutineScope,
        anchor: android.view.View,
        onShow: () -> kotlin.Unit
    ) {
        scope.launch {
            val start = System.currentTimeMillis()
            var shouldShow: kotlin.Boolean = false
            while (System.currentTimeMillis() - start < 3000) {
                if (anchor.width > 0 || anchor.height > 0) {
                    shouldShow = true
                    break
                }
                delay(50L)
            }
            if (shouldShow) onShow()
        }
    }
}
