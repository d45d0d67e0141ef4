/*
 * Attaches a pulse animation to this view and registers it with the lifecycle at once.
 */
package app.animation.lifecycle

import android.view.View
import androidx.lifecycle.Lifecycle

fun View.createPulse(lifecycleOwner: Lifecycle): LifecycleAnimator {
    return PulseAnimation(lifecycleOwner, this).also {
        it.start()
    }
}
