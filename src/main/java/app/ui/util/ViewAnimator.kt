package app.ui.util

import android.view.View
import animation.backend.AnimatorFactory
import animation.backend.LazyValue
import o0ooo.ooooO0oO.o0Oo00o

fun animate(
    view: View,
    owner: o0Oo00o,
    from: Float = 1f,
    to: Float = 1.1f,
    duration: Long = 1000,
) {
    AnimatorFactory()
        .createAnimator(owner, LazyValue.DEFAULT) {
        }
        .start(view, duration, from, to, from)
}
