package app.timer

import androidx.lifecycle.LifecycleCoroutineScope
import kotlinx.coroutines.CoroutineScope

/** The screen timer's start-up block: LifecycleCoroutineScope.launchWhenCreated under the name the activity calls. */
fun LifecycleCoroutineScope.oO00OO0O(block: suspend CoroutineScope.() -> Unit) = launchWhenCreated(block)
