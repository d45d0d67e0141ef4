package app.animation.lifecycle

import android.view.View
import o0ooo.ooooO0oO.oo0O0000_2

fun View.createPulse(lifecycleOwner: oo0O0000_2): LifecycleAnimator {
    return PulseAnimation(lifecycleOwner, this).also {
        it.start()
    }
}
