package app.network

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

// Runs the block in the owner's lifecycle scope; any failure is only printed
inline fun <T> LifecycleOwner.launchScoped(crossinline block: suspend () -> T): Job {
    return lifecycleScope.launch {
        try {
            block()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }
}
