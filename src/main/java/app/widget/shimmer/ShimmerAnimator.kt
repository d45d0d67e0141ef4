package app.widget.shimmer

import com.romainpiel.shimmer.Shimmer
import com.romainpiel.shimmer.ShimmerTextView

/** Shimmer 1.4.0's animator (com.romainpiel.shimmer.Shimmer) under the names that this app calls. */
class ShimmerAnimator {

    private val shimmer = Shimmer()

    var duration: Long
        get() = shimmer.duration
        set(value) {
            shimmer.setDuration(value)
        }

    fun start(view: ShimmerTextView) = shimmer.start(view)

    fun stop() = shimmer.cancel()
}
