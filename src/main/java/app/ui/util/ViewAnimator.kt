/*
 * Creates an animator tied to owner and starts it on view for duration, with the values from, to,
 * then from again; the defaults are 1, 1.1 and 1000.
 */
package app.ui.util

import android.view.View
import animation.backend.AnimatorFactory
import animation.backend.LazyValue
import androidx.lifecycle.LifecycleOwner

fun animate(
    view: View,
    owner: LifecycleOwner,
    from: Float = 1f,
    to: Float = 1.1f,
    duration: Long = 1000,
) {
    AnimatorFactory()
        .createAnimator(owner, LazyValue.DEFAULT) {
        }
        .start(view, duration, from, to, from)
}
