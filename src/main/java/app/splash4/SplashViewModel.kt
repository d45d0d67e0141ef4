/*
 * Drives a splash progress value from elapsed time: startCountdown restarts a coroutine that
 * writes to progress, and onCleared stops it when the view model is cleared.
 */
package app.splash4

import app.ui.base2.BaseViewModel
import app.common.ui.coroutine.AdCallbackDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import o0ooo.ooooO0oO.o0Oo0Oo

class SplashViewModel : BaseViewModel() {
    val progress = o0Oo0Oo<Float>()
    private var countdownJob: Job? = null

    fun startCountdown(durationMillis: Long) {
        // Cancelling first keeps a restart from leaving two loops writing to progress.
        countdownJob?.cancel()
        // Publishes the elapsed share of durationMillis (0..100) every 100 ms until it runs out
        countdownJob = AdCallbackDispatcher.launchScoped(this) {
            val start = System.currentTimeMillis()
            delay(100)
            while (true) {
                val elapsed = System.currentTimeMillis() - start
                // A zero or negative duration exits here on the first pass, so the division below
                // never sees zero.
                if (elapsed >= durationMillis) break
                // With durationMillis 3000 and 1500 ms elapsed this posts 50.0; it never posts
                // 100, since the loop breaks first.
                progress.oo0O0000(elapsed * 100f / durationMillis)
                delay(100)
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        countdownJob?.cancel()
    }
}
