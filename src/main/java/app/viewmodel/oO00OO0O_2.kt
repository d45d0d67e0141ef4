package app.viewmodel

import android.os.Bundle

/**
 * Drops the fragments' saved state from an activity's outState once the activity has written it,
 * so that a re-created screen builds its fragments anew instead of restoring them.
 */
object oO00OO0O_2 {
    private const val FRAGMENTS = "android:support:fragments"
    private const val REGISTRY = "androidx.lifecycle.BundlableSavedStateRegistry.key"

    @JvmStatic
    fun o0oOOOoo(outState: Bundle) {
        outState.remove(FRAGMENTS)
        outState.getBundle(REGISTRY)?.remove(FRAGMENTS)
    }
}
