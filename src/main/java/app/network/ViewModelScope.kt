package app.network

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/** Runs the block in the view model's scope: cancelled when the view model is cleared. */
fun ViewModel.launchScoped(block: suspend CoroutineScope.() -> Unit): Job = ScopeLauncher.launchScoped(this, block)
