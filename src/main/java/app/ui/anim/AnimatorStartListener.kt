/*
 * Logs a tracking event each time an animation starts; the end, cancel and repeat callbacks are
 * left empty, so nothing else is reported.
 */
package app.ui.anim

import android.animation.Animator
import app.device.session.ConfigProvider
import app.text.codec.StringCipher

class AnimatorStartListener : Animator.AnimatorListener {
    override fun onAnimationStart(animator: Animator) {
        ConfigProvider.createConfig().trackEvent(
            StringCipher.decode(
                byteArrayOf(), 34
            )
        )
    }

    override fun onAnimationEnd(animator: Animator) {
    }

    override fun onAnimationCancel(animator: Animator) {
    }

    override fun onAnimationRepeat(animator: Animator) {
    }
}
