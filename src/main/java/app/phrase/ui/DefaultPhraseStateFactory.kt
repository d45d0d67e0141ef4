package app.phrase.ui

import app.transition.shared.LottieOverlay

/**
 * 供 PhraseFragment 的 lazy 委托使用的 LottieOverlay 创建函数。
 */
internal object DefaultPhraseStateFactory : () -> LottieOverlay {
    // 每次调用都创建新的 LottieOverlay 实例
    override fun invoke(): LottieOverlay {
        return LottieOverlay()
    }
}
